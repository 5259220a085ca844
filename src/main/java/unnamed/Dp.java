package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** The name Dp of the first commit's bodies, where the import dialog's texts take their size from it: sp, packed. */
public final class Dp {
    private Dp() {
    }

    /** value.sp. */
    public static long packInt(int value) {
        return TextUnitKt.getSp(value);
    }
}
