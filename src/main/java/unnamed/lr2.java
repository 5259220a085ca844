package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name lr2 of the first commit's bodies: a row's MeasurePolicy. */
public interface lr2 extends MeasurePolicy {
}
