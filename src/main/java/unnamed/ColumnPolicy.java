package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name ColumnPolicy of the first commit's bodies: the MeasurePolicy of a column or a row. */
public interface ColumnPolicy extends MeasurePolicy {
}
