package unnamed;

import java.util.ListIterator;

/** The name ListIteratorImpl of the first commit's bodies for a built list's iterator (CharsetList). */
public interface ListIteratorImpl extends ListIterator<Object> {
}
