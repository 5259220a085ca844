package unnamed;

import androidx.compose.runtime.MutableState;

/** The library collection's sort and filter choices (the filter sheet writes both), under the first commit's name for them. */
public final class CloseHandler {
    public final MutableState sort;
    public final MutableState filter;

    public CloseHandler(MutableState sort, MutableState filter) {
        this.sort = sort;
        this.filter = filter;
    }
}
