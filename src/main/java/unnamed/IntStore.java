package unnamed;

import androidx.collection.MutableIntSet;

/** The name IntStore of EmptyIntArrays: androidx.collection's MutableIntSet (a final Kotlin class), held. */
public final class IntStore {
    public final MutableIntSet set;

    public IntStore(int initialCapacity) {
        this.set = new MutableIntSet(initialCapacity);
    }
}
