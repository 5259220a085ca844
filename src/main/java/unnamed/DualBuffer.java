/*
 * Holds two MutableVectors, each starting empty over a 16-slot backing array.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class DualBuffer {
    public final MutableVector first = new MutableVector(new Object[16], 0);
    public final MutableVector second = new MutableVector(new Object[16], 0);
}
