package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.layout.VerticalRuler;

/**
 * The name RulerLine of the first commit's bodies: holds compose-ui's VerticalRuler (kind 1) or
 * HorizontalRuler (kind 0): a new one, or the merge it is given.
 */
public final class RulerLine {
    public final Ruler real;

    public RulerLine(int kind, Object merge) {
        if (merge instanceof VerticalRulerMerge) {
            this.real = ((VerticalRulerMerge) merge).real;
        } else if (merge instanceof HorizontalRulerMerge) {
            this.real = ((HorizontalRulerMerge) merge).real;
        } else {
            this.real = kind == 1 ? new VerticalRuler() : new HorizontalRuler();
        }
    }
}
