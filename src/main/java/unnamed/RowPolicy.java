package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name RowPolicy of the first commit's bodies: a Row's MeasurePolicy (MeasurePolicyView is the view). */
public interface RowPolicy extends MeasurePolicy {
}
