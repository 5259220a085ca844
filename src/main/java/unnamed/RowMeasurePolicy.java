package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name RowMeasurePolicy of the first commit's bodies (MusicContentLambda): a Row's MeasurePolicy (MeasurePolicyView is the view). */
public interface RowMeasurePolicy extends MeasurePolicy {
}
