package unnamed;

import androidx.compose.ui.text.style.LineHeightStyle;

/** The name LineHeightSpec of the first commit's bodies: holds compose-ui-text's LineHeightStyle (a final class). */
public final class LineHeightSpec {
    public final LineHeightStyle real;

    public LineHeightSpec(LineHeightStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightSpec && real.equals(((LineHeightSpec) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
