package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Column's measure policy (ColumnKt.columnMeasurePolicy), under the name the filter sheet's body calls it by. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
