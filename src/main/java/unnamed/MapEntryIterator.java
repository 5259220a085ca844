/*
 * Walks a flat array of alternating keys and values, yielding one MapEntry bound to owner per
 * pair.
 */
package unnamed;

import unnamed.MergedIteratorShapes.IndexedIterator;

public final class MapEntryIterator extends IndexedIterator {
    public final MergedIterator owner;

    public MapEntryIterator(MergedIterator mergedIterator) {
        this.owner = mergedIterator;
    }

    @Override
    public final Object next() {
        int i = this.index;
        // At index 4 it reads entries[4] as key and entries[5] as value, then moves to 6.
        this.index = i + 2;
        return new MapEntry(this.owner, this.entries[i], this.entries[i + 1]);
    }
}
