package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name ft of the first commit's bodies: a column's MeasurePolicy. */
public interface ft extends MeasurePolicy {
}
