package unnamed;

import android.content.Context;

/**
 * Two Media3 pieces under one name. Made from a context it is DataSourceBitmapLoader's builder
 * (SessionStoreAdapter builds the loader from it). Made from a size, a count and an inner layer it
 * is a layer of later Media3 versions that 1.8 does not have; the inner DataSourceBitmapLoader
 * already caps the decoded size, so every call goes to the inner layer.
 */
public final class DatabaseFiles extends CacheLayer {
    public final Context context;
    // C.LENGTH_UNSET: decoded bitmaps are not scaled down.
    public int sizeLimit = -1;

    public DatabaseFiles(Context context) {
        super(null);
        this.context = context;
    }

    public DatabaseFiles(int size, int count, CacheLayer inner) {
        super(inner);
        this.context = null;
    }
}
