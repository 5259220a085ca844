package unnamed;

import kotlin.jvm.functions.Function2;

/** The key of a lazy-list row (MultiBranchFunction case 1): a recent search is keyed by its query. */
public final class ItemStateHolder implements Function2 {
    public final int tag;

    public ItemStateHolder(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        // Tag 20: the search history holds each query once, so the query itself is the key.
        return item;
    }
}
