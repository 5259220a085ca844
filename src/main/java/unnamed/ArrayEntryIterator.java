/*
 * Iterates a flat array that stores each pair as two neighbouring slots, the first at an even
 * offset and the second right after it. Each call to next reads the pair at the current index and
 * moves the index forward by 2. The mode chosen at construction picks what comes back: 0 gives
 * both as a MapEntry, 1 gives the first slot, and any other value gives the second.
 */
package unnamed;

public final class ArrayEntryIterator extends ArrayIteratorBase {
    public final int mode;

    public ArrayEntryIterator(int key) {
        mode = key;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                int i = this.index;
                this.index = i + 2;
                // For example, with index 4 this reads slots 4 and 5 and leaves index at 6 for the
                // next call.
                return new MapEntry(0, array[i], array[i + 1]);
            }
            case 1: {
                int i = this.index;
                this.index = i + 2;
                return array[i];
            }
            default: {
                int i = this.index;
                this.index = i + 2;
                return array[i + 1];
            }
        }
    }
}
