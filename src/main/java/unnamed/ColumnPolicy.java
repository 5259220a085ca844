package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name ColumnPolicy of the first commit's bodies: a Column's MeasurePolicy (MeasurePolicyView is the view). */
public interface ColumnPolicy extends MeasurePolicy {
}
