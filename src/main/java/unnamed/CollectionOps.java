package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's MutableCollection.addAll(Iterable) under the name AppTaskContinuation calls it by. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
