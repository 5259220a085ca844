package unnamed;

/**
 * The shape of androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (private to the library):
 * the one database wrapper an open helper hands out, kept for its corruption handler.
 */
public final class ReferenceHolder {
    public Object value;
}
