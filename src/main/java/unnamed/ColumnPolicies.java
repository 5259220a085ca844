package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policies of a column and of a row, as the first commit's Now Playing body asks for them. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * columnMeasurePolicy(arrangement, alignment) for a horizontal alignment (a column), or
     * rowMeasurePolicy(arrangement, alignment) for a vertical one (a row).
     */
    public static ColumnPolicy rememberColumn(SpacedBy arrangement, Object alignment, Composer composer, int changed) {
        if (alignment instanceof Alignment.Vertical) {
            return new MeasurePolicyView(RowKt.rowMeasurePolicy(arrangement.real, (Alignment.Vertical) alignment, composer, changed));
        }
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement.real, (Alignment.Horizontal) alignment, composer, changed));
    }
}
