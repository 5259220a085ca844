package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights as the first commit's bodies name them: p SemiBold, q Bold. */
public final class sn0 {
    public static final FontWeight p = FontWeight.Companion.getSemiBold();
    public static final FontWeight q = FontWeight.Companion.getBold();

    private sn0() {
    }
}
