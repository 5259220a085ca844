package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The library collection's sort and filter choices (the filter sheet writes both), under the first
 * commit's name for them; hs is its other name.
 */
public final class CloseHandler extends hs {
    public final MutableState sort;
    public final MutableState filter;

    public CloseHandler(MutableState sort, MutableState filter) {
        super(sort, filter);
        this.sort = sort;
        this.filter = filter;
    }

    /** The collection, its sort and its filter, as the back navigation's log line names them. */
    public String describe(CollectionState collection) {
        return "collection=" + collection + " sort=" + this.sort.getValue() + " filter=" + this.filter.getValue();
    }
}
