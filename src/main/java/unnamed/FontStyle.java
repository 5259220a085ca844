package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The name FontStyle of the first commit's Now Playing body: a text's FontWeight (a final class), held. */
public class FontStyle {
    public static final FontStyle NORMAL = new FontStyle(FontWeight.Companion.getNormal());

    public final FontWeight real;

    public FontStyle(FontWeight real) {
        this.real = real;
    }
}
