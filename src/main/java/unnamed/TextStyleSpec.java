package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The name TextStyleSpec of the first commit's bodies: holds compose-ui-text's TextStyle (a final
 * class; the tree's TextStyle names a Modifier).
 */
public final class TextStyleSpec {
    public final TextStyle real;

    public TextStyleSpec(TextStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyleSpec && real.equals(((TextStyleSpec) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
