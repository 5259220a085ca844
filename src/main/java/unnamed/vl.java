package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The name vl of the first commit's bodies: a Box's measure policy for an alignment. */
public final class vl {
    private vl() {
    }

    public static MeasurePolicyView c(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyView(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
