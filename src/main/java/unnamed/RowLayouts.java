/*
 * Two factories for a Row's measure policy. row builds Compose's rowMeasurePolicy from a
 * compose-ui vertical alignment and wraps it in a MeasurePolicyView. rowPolicy takes the tree's
 * AlignKey and hands everything on to Surfaces.row.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The name RowLayouts of the first commit's bodies: a Row's measure policy. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicyView row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicyView(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, AlignKey alignment, Composer composer, int changed) {
        return Surfaces.row(arrangement, alignment, composer, changed);
    }
}
