package unnamed;

import java.util.Iterator;

/** The name RemovableIterator of Kotlin's MutableIterator marker: an Iterator whose remove works. */
public interface RemovableIterator extends Iterator {
}
