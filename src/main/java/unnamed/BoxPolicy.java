package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name BoxPolicy of the first commit's bodies: a layout's MeasurePolicy ({@link MeasurePolicyView} is its view). */
public interface BoxPolicy extends MeasurePolicy {
}
