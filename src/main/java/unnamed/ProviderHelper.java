package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The name ProviderHelper of the first commit's bodies (MusicContentLambda): a Row's measure policy (RowKt.rowMeasurePolicy). */
public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new MeasurePolicyView(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
