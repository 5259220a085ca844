package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The name Arrangements of the first commit's bodies: Compose's default arrangements, a Column's
 * top and a Row's start, under each body's names for them.
 */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final MarkerObject COLUMN_DEFAULT = new ArrangementView(Arrangement.INSTANCE.getTop());
    public static final Arrangement.Horizontal ROW_DEFAULT = Arrangement.INSTANCE.getStart();
    /** The same Top under AddSourceScreen's name. */
    public static final Arrangement.Vertical b = top;

    private Arrangements() {
    }

    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
}
