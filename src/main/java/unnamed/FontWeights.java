package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The name FontWeights of the first commit's bodies: FontWeight.Companion's weights. */
public final class FontWeights {
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
