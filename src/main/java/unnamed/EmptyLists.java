package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Bridge to Kotlin's shared empty list.
 */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
}
