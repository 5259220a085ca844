package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** A Column's measure policy under the name the import dialog's card calls it by ({@link dt}). */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    public static MeasurePolicyView measure(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return dt.a(arrangement, alignment, composer, changed);
    }
}
