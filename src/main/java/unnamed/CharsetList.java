/*
 * Lists whose listIterator(index) hands back a ListIteratorImpl view. Every call on that view goes
 * straight to ArrayList's own iterator at the same position, so cursor moves, removal, replacement
 * and insertion follow ArrayList's rules, including its concurrent-modification checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * The name CharsetList of the first commit's bodies for the list buildList builds (Kotlin's
 * ListBuilder, whose iterator class is private): a list whose iterator they read as ListIteratorImpl.
 */
public final class CharsetList extends ArrayList<Object> {
    @Override
    public ListIteratorImpl listIterator(int index) {
        // One ArrayList iterator is taken per call and captured by the view, so its cursor state
        // lives there; an index outside 0 to size throws before any view is built.
        ListIterator<Object> real = super.listIterator(index);
        return new ListIteratorImpl() {
            @Override
            public boolean hasNext() {
                return real.hasNext();
            }

            @Override
            public Object next() {
                return real.next();
            }

            @Override
            public boolean hasPrevious() {
                return real.hasPrevious();
            }

            @Override
            public Object previous() {
                return real.previous();
            }

            @Override
            public int nextIndex() {
                return real.nextIndex();
            }

            @Override
            public int previousIndex() {
                return real.previousIndex();
            }

            @Override
            public void remove() {
                // remove and set act on the element last returned by next or previous, so one of
                // those must come first; add inserts before the cursor.
                real.remove();
            }

            @Override
            public void set(Object value) {
                real.set(value);
            }

            @Override
            public void add(Object value) {
                real.add(value);
            }
        };
    }
}
