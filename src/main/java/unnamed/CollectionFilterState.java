package unnamed;

import androidx.compose.runtime.MutableState;

/** The library collection's sort and filter choices (the filter sheet writes both); hs is its other name. */
public final class CollectionFilterState extends hs implements CloseHandler {
    public final MutableState sort;
    public final MutableState filter;

    public CollectionFilterState(MutableState sort, MutableState filter) {
        super(sort, filter);
        this.sort = sort;
        this.filter = filter;
    }

    @Override
    public String describe(CollectionState collection) {
        return "collection=" + collection + " sort=" + this.sort.getValue() + " filter=" + this.filter.getValue();
    }
}
