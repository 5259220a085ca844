package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name RowPolicy of the first commit's bodies: a row's MeasurePolicy. */
public interface RowPolicy extends MeasurePolicy {
}
