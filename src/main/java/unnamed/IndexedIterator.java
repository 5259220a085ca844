/*
 * Iterates by position over an IndexedMap's keys (kind 0) or values (kind 1), or over an
 * IndexedSet's items (kind 2). index is the next position to read and size is the bound that
 * hasNext compares against. remove moves index back to the last returned position, deletes that
 * entry from the source and reduces size by one. The element that slides into that slot is then
 * returned by the next call.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, RemovableIterator {
    public int index;
    public Object source;
    public int kind;
    public boolean canRemove;
    public int size;

    public IndexedIterator(IndexedMap map, int kind) {
        this.kind = kind;
        // Both branches store the same map and size. kind alone decides later whether keys or
        // values are read.
        switch (kind) {
            case 1:
                this.source = map;
                this.size = map.size;
                break;
            default:
                this.source = map;
                this.size = map.size;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        // size is copied when the iterator is built and changes only through remove, so changes
        // made to the source directly do not move this bound.
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Past the end, control goes to ModalHandler.throwNoSuchElement and the source is not
        // read.
        if (hasNext()) {
            int current = this.index;
            int kind = this.kind;
            Object source = this.source;
            Object element = null;
            switch (kind) {
                case 0:
                    element = ((IndexedMap) source).keyAt(current);
                    break;
                case 1:
                    element = ((IndexedMap) source).valueAt(current);
                    break;
                default:
                    element = ((IndexedSet) source).items[current];
                    break;
            }
            this.index++;
            // Setting canRemove here allows exactly one remove for each next call.
            this.canRemove = true;
            return element;
        }
        ModalHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Example: after next returns position 3, index is 4. Stepping back to 3 removes that
        // element, and the following next reads the element that moved into position 3.
        if (this.canRemove) {
            this.index--;
            int kind = this.kind;
            Object target = this.source;
            switch (kind) {
                case 0:
                    ((IndexedMap) target).removeAt(this.index);
                    break;
                case 1:
                    ((IndexedMap) target).removeAt(this.index);
                    break;
                default:
                    ((IndexedSet) target).removeAt(this.index);
                    break;
            }
            this.size--;
            // Clearing canRemove makes a second remove without another next reach SharedOps.fail.
            this.canRemove = false;
            return;
        }
        SharedOps.fail("Call next() before removing an element.");
    }

    public IndexedIterator(IndexedSet set) {
        this.kind = 2;
        this.source = set;
        this.size = set.size;
    }

    /**
     * Sets only the bound. source stays null and kind stays 0.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }
}
