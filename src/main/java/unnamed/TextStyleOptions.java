package unnamed;

import androidx.compose.ui.text.style.TextAlign;

/** The name TextStyleOptions of the first commit's Now Playing body: a TextAlign by its value (3 Center). */
public class TextStyleOptions {
    public final TextAlign real;

    public TextStyleOptions(int value) {
        this.real = PlayerScreenBridges.textAlign(value);
    }
}
