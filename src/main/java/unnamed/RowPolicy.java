package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name RowPolicy of the first commit's bodies: a layout's MeasurePolicy ({@link MeasurePolicyView} is its view). */
public interface RowPolicy extends MeasurePolicy {
}
