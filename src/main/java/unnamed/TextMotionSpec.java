package unnamed;

import androidx.compose.ui.text.style.TextMotion;

/** The name TextMotionSpec of the first commit's bodies: holds compose-ui-text's TextMotion (a final class). */
public final class TextMotionSpec {
    public final TextMotion real;

    public TextMotionSpec(TextMotion real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextMotionSpec && real.equals(((TextMotionSpec) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
