package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Row's measure policy (RowKt.rowMeasurePolicy), under the name the filter sheet's body calls it by. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicyView(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
