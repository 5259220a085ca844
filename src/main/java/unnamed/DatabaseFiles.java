package unnamed;

import android.content.Context;

/**
 * Two Media3 pieces under one name. Made from a context it is DataSourceBitmapLoader's builder
 * (SessionStoreAdapter builds the loader from it). Made from a size, a count and an inner layer it
 * is a layer of later Media3 versions that 1.8 does not have; the inner DataSourceBitmapLoader
 * already caps the decoded size, so every call goes to the inner layer. Made from a duration and an
 * easing it is the shape of animation-core's VectorizedTweenSpec as InfiniteRepeatable builds it
 * (its duration in milliseconds and its easing); no bitmap call reaches such a one.
 */
public final class DatabaseFiles extends CacheLayer {
    public final Context context;
    // C.LENGTH_UNSET: decoded bitmaps are not scaled down.
    public int sizeLimit = -1;

    public DatabaseFiles(Context context) {
        super(null);
        this.context = context;
    }

    /** A tween's duration in milliseconds and its easing (InfiniteRepeatable). */
    public int duration;
    public androidx.compose.animation.core.Easing easing;

    public DatabaseFiles(int duration, androidx.compose.animation.core.Easing easing) {
        super(null);
        this.context = null;
        this.duration = duration;
        this.easing = easing;
    }

    public DatabaseFiles(int size, int count, CacheLayer inner) {
        super(inner);
        this.context = null;
    }

    /**
     * The shape of androidx.sqlite's private SupportSQLiteOpenHelper.Callback.deleteDatabaseFile, as
     * the open helper's corruption handler (DatabaseCorruptionHandler) calls it: deletes a database
     * file and its journals, never an in-memory database; a failure is logged.
     */
    public static void deleteFile(String fileName) {
        if (fileName.equalsIgnoreCase(":memory:") || fileName.trim().isEmpty()) {
            return;
        }
        android.util.Log.w("SupportSQLite", "deleting the database file: " + fileName);
        try {
            android.database.sqlite.SQLiteDatabase.deleteDatabase(new java.io.File(fileName));
        } catch (Exception e) {
            android.util.Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
