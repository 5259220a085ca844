/*
 * Holds Kotlin's shared empty list as one raw List constant.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Kotlin's emptyList().
 */
public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;
}
