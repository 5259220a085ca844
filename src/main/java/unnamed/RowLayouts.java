package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** RowLayouts.rowPolicy of the first commit's bodies: a Row's measure policy (Surfaces.row). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, AlignKey alignment, Composer composer, int changed) {
        return Surfaces.row(arrangement, alignment, composer, changed);
    }
}
