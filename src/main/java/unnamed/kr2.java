package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A row's measure policy (rowMeasurePolicy) as the first commit's bodies ask for it. */
public final class kr2 {
    private kr2() {
    }

    public static MeasurePolicyView a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        Object vertical = alignment instanceof AxisAlignmentView ? ((AxisAlignmentView) alignment).real : alignment;
        return new MeasurePolicyView(RowKt.rowMeasurePolicy(arrangement, (Alignment.Vertical) vertical, composer, changed));
    }

    public static MeasurePolicyView a(dd arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return a(arrangement.horizontal(), alignment, composer, changed);
    }

    public static MeasurePolicyView a(id arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return a((Arrangement.Horizontal) arrangement.real, alignment, composer, changed);
    }
}
