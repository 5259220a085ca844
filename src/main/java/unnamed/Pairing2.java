package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's columnMeasurePolicy (the measure policy of a Column with these arrangement and alignment). */
public final class Pairing2 {
    private Pairing2() {
    }

    public static ColumnPolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
