package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The name RememberUtils of the first commit's bodies: a Column's measure policy. */
public final class RememberUtils {
    private RememberUtils() {
    }

    public static MeasurePolicyView column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
