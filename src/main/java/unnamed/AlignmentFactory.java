package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** The name AlignmentFactory of the first commit's bodies: a Column's measure policy ({@link RememberUtils}). */
public final class AlignmentFactory {
    private AlignmentFactory() {
    }

    public static MeasurePolicyView columnPolicy(Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changed) {
        return RememberUtils.column(arrangement, alignment, composer, changed);
    }
}
