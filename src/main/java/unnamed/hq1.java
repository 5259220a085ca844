package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name hq1 of the first commit's bodies: a box's MeasurePolicy. */
public interface hq1 extends MeasurePolicy {
}
