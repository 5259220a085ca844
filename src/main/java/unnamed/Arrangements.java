package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's default arrangements under the names the filter sheet's body reads them by: a Column's top, a Row's start. */
public final class Arrangements {
    public static final MarkerObject COLUMN_DEFAULT = new ArrangementView(Arrangement.INSTANCE.getTop());
    public static final Arrangement.Horizontal ROW_DEFAULT = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
