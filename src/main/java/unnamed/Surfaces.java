package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Surfaces.row of the first commit's bodies: a Row's measure policy (RowKt.rowMeasurePolicy). */
public final class Surfaces {
    private Surfaces() {
    }

    public static RowPolicy row(Arrangement.Horizontal arrangement, AlignKey alignment, Composer composer, int changed) {
        return new MeasurePolicyView(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
