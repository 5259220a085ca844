package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The name IconFactory of the first commit's bodies: a Row's measure policy ({@link RowLayouts}). */
public final class IconFactory {
    private IconFactory() {
    }

    public static MeasurePolicyView rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayouts.row(arrangement, alignment, composer, changed);
    }
}
