package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

import java.util.Iterator;

/**
 * Walks a persistent ordered set from its first element along the links (Compose runtime's
 * PersistentOrderedSetIterator).
 */
public final class KeyIterator implements Iterator {
    public final PersistentOrderedSetIterator real;

    public KeyIterator(Object first, KeyMap map) {
        this.real = new PersistentOrderedSetIterator(first, map.real);
    }

    @Override
    public boolean hasNext() {
        return this.real.hasNext();
    }

    @Override
    public Object next() {
        return this.real.next();
    }
}
