package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A row's measure policy (rowMeasurePolicy) as the first commit's track rows ask for it. */
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicyView measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return kr2.a(arrangement, alignment, composer, changed);
    }
}
