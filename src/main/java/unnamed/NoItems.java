package unnamed;

import kotlin.collections.EmptyList;

/**
 * Kotlin's emptyList() (kotlin.collections.EmptyList), under the name the files call it by.
 */
public final class NoItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
