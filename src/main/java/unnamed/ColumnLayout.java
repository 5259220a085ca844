package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A column's measure policy (columnMeasurePolicy) as the first commit's track rows ask for it. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicyView measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return dt.a(arrangement, alignment, composer, changed);
    }
}
