package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name Painter of the first commit's bodies: a layout's MeasurePolicy ({@link MeasurePolicyView} is its view). */
public interface Painter extends MeasurePolicy {
}
