package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name ColumnMeasurePolicy of the first commit's bodies (MusicContentLambda): a Column's MeasurePolicy (MeasurePolicyView is the view). */
public interface ColumnMeasurePolicy extends MeasurePolicy {
}
