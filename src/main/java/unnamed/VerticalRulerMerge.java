package unnamed;

import androidx.compose.ui.layout.VerticalRuler;

/**
 * The name VerticalRulerMerge of the first commit's bodies: compose-ui's VerticalRuler.maxOf
 * (kind 1) or minOf (kind 0) over the given rulers.
 */
public final class VerticalRulerMerge {
    public final VerticalRuler real;

    public VerticalRulerMerge(RulerLine[] lines, int kind) {
        VerticalRuler[] rulers = new VerticalRuler[lines.length];
        for (int i = 0; i < lines.length; i++) {
            rulers[i] = (VerticalRuler) lines[i].real;
        }
        this.real = kind == 1 ? VerticalRuler.Companion.maxOf(rulers) : VerticalRuler.Companion.minOf(rulers);
    }
}
