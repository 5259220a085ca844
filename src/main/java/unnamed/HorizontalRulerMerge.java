package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;

/**
 * The name HorizontalRulerMerge of the first commit's bodies: compose-ui's HorizontalRuler.maxOf
 * (kind 1) or minOf (kind 0) over the given rulers.
 */
public final class HorizontalRulerMerge {
    public final HorizontalRuler real;

    public HorizontalRulerMerge(RulerLine[] lines, int kind) {
        HorizontalRuler[] rulers = new HorizontalRuler[lines.length];
        for (int i = 0; i < lines.length; i++) {
            rulers[i] = (HorizontalRuler) lines[i].real;
        }
        this.real = kind == 1 ? HorizontalRuler.Companion.maxOf(rulers) : HorizontalRuler.Companion.minOf(rulers);
    }
}
