package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Column's MeasurePolicy as AddSourceScreen names it (MeasurePolicyView). */
public interface ColumnPolicy extends MeasurePolicy {
}
