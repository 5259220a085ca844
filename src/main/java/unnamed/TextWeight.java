package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The name TextWeight of the first commit's lyric rows: a text's FontWeight, held (strong: bold). */
public final class TextWeight extends FontStyle {
    public static final TextWeight strong = new TextWeight(FontWeight.Companion.getBold());
    public static final TextWeight regular = new TextWeight(FontWeight.Companion.getNormal());

    public TextWeight(FontWeight real) {
        super(real);
    }
}
