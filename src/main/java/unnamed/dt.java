package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A column's measure policy (columnMeasurePolicy) as the first commit's bodies ask for it. */
public final class dt {
    private dt() {
    }

    public static MeasurePolicyView a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        Object horizontal = alignment instanceof AxisAlignmentView ? ((AxisAlignmentView) alignment).real : alignment;
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement, (Alignment.Horizontal) horizontal, composer, changed));
    }

    public static MeasurePolicyView a(dd arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return a(arrangement.vertical(), alignment, composer, changed);
    }

    public static MeasurePolicyView a(id arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return a((Arrangement.Vertical) arrangement.real, alignment, composer, changed);
    }
}
