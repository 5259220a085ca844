package unnamed;

/**
 * The shape of androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (private to the library):
 * the one database wrapper an open helper hands out, kept for its corruption handler.
 */
public final class ReferenceHolder {
    public Object value;

    /** As DualSwitchFunction's drawing case reads a draw context's transform: value is the DrawTransform; scales about the packed pivot. */
    public void scale(float scaleX, float scaleY, long pivot) {
        PressBridges.scale(value, scaleX, scaleY, pivot);
    }
}
