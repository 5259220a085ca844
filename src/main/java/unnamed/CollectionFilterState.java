package unnamed;

import androidx.compose.runtime.MutableState;

/** The library collection's sort and filter choices (the filter sheet writes both); hs is its other name. */
public final class CollectionFilterState extends hs {
    public final MutableState sort;
    public final MutableState filter;

    public CollectionFilterState(MutableState sort, MutableState filter) {
        super(sort, filter);
        this.sort = sort;
        this.filter = filter;
    }
}
