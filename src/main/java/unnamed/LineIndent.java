package unnamed;

import androidx.compose.ui.text.style.TextIndent;

/** The name LineIndent of the first commit's bodies: holds compose-ui-text's TextIndent (a final class). */
public final class LineIndent {
    public final TextIndent real;

    public LineIndent(TextIndent real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineIndent && real.equals(((LineIndent) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
