package unnamed;

import androidx.compose.runtime.MutableState;

/** The name hs of the first commit's bodies: the collection's filter state, b its sort and c its filter ({@link CollectionFilterState}). */
public class hs {
    public final MutableState b;
    public final MutableState c;

    public hs(MutableState sort, MutableState filter) {
        this.b = sort;
        this.c = filter;
    }
}
