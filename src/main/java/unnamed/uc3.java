package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The name uc3 of the first commit's bodies: a TextStyle (a final class), held here. The bodies give
 * a packed color and font size, then fields its mask leaves at their defaults (16777212: all but
 * color and size).
 */
public final class uc3 {
    public final TextStyle real;

    public uc3(long color, long fontSize, Object fontWeight, long letterSpacing, int fontStyle, long lineHeight, int defaults) {
        this.real = DialogCompose.textStyle(color, fontSize);
    }
}
