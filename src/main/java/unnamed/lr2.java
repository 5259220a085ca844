package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name lr2 of the first commit's bodies: a layout's MeasurePolicy ({@link MeasurePolicyView} is its view). */
public interface lr2 extends MeasurePolicy {
}
