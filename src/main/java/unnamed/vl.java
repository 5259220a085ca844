package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** A box's measure policy (maybeCachedBoxMeasurePolicy) as the first commit's bodies ask for it. */
public final class vl {
    private vl() {
    }

    public static MeasurePolicyView c(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyView(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
