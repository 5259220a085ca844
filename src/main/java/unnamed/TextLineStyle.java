package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

/**
 * The name TextLineStyle of the first commit's Compose bodies: ui-text's TextDecoration, held,
 * with its mask (1 underline, 2 line-through) as ComposeTextPaint reads it.
 */
public final class TextLineStyle {
    public final TextDecoration real;
    public final int mask;

    public TextLineStyle(TextDecoration real) {
        this.real = real;
        this.mask = real.getMask();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLineStyle && ((TextLineStyle) other).real.equals(this.real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }
}
