package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name hq1 of the first commit's bodies: a layout's MeasurePolicy ({@link MeasurePolicyView} is its view). */
public interface hq1 extends MeasurePolicy {
}
