package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The name LruCache2 of the first commit's bodies: holds an empty Compose MutableVector (16
 * slots), the node list a FocusRequester-like holder (CacheHolder) owns.
 */
public final class LruCache2 {
    public final MutableVector real = new MutableVector(new Object[16], 0);
}
