package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

/** A box's measure policy (rememberBoxMeasurePolicy), as the first commit's bodies ask for it. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy rememberBox(Marker alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new MeasurePolicyView(BoxKt.rememberBoxMeasurePolicy(((AlignmentView) alignment).real, propagateMinConstraints, composer, changed));
    }
}
