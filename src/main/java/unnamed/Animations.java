package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** Animations.policy of the first commit's bodies: a Column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class Animations {
    private Animations() {
    }

    public static ColumnPolicy policy(ColorScheme arrangement, Key alignment, Composer composer, int changed) {
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
