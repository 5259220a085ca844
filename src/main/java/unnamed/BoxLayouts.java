package unnamed;

import androidx.compose.ui.Alignment;

/** The name BoxLayouts of the first commit's bodies: a Box's measure policy ({@link vl}). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicyView box(Alignment alignment, boolean propagateMinConstraints) {
        return vl.c(alignment, propagateMinConstraints);
    }

    /** box under MusicContentLambda's name. */
    public static MeasurePolicyView measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return box(alignment, propagateMinConstraints);
    }
}
