package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's MeasurePolicy as AddSourceScreen names it (MeasurePolicyView). */
public interface RowPolicy extends MeasurePolicy {
}
