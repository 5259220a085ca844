package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's rowMeasurePolicy (the measure policy of a Row with these arrangement and alignment). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicyView(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
