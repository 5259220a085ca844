package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A Box's measure policy (Compose's cached one for the alignment), under the name the filter sheet's body calls it by. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy rememberBox(Marker alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new MeasurePolicyView(BoxKt.rememberBoxMeasurePolicy(((BoxAlignmentView) alignment).real, propagateMinConstraints, composer, changed));
    }
}
