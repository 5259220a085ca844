/*
 * Builds a Column's measure policy with ColumnKt.columnMeasurePolicy and wraps it in
 * MeasurePolicyView. Both methods make the same call and differ only in their declared return
 * type, so callers of either name get the same policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** ColumnLayouts.columnPolicy of the first commit's bodies: a Column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /**
     * The composer and changed mask are handed on unchanged, so the library can reuse its
     * remembered policy while the arrangement and alignment stay the same.
     */
    public static ColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Key alignment, Composer composer, int changed) {
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** columnPolicy under MusicContentLambda's name. */
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Key alignment, Composer composer, int changed) {
        return new MeasurePolicyView(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
