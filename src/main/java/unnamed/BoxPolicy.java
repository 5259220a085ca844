package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name BoxPolicy of the first commit's bodies: a box's MeasurePolicy. */
public interface BoxPolicy extends MeasurePolicy {
}
