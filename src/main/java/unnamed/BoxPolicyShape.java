package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The shape of foundation-layout's private BoxMeasurePolicy (its alignment), for
 * MultiBranchFunction case 0; the first commit's copy (BoxMeasurePolicy) builds over shapes and nothing creates it.
 */
public final class BoxPolicyShape {
    public final Alignment alignment;

    public BoxPolicyShape(Alignment alignment) {
        this.alignment = alignment;
    }
}
