package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * The shape of ui-graphics' Stroke as PaintStyleSpan (ui-text's DrawStyleSpan) reads it: a DrawStyle
 * (CoroutineUtils there) whose width, miter, join and cap are read as fields; it holds the real
 * Stroke (join and cap are StrokeJoin / StrokeCap values: 0 miter / butt, 1 round, 2 bevel / square).
 */
public final class StrokeStyle extends CoroutineUtils {
    public final Stroke real;
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(Stroke real, int join, int cap) {
        this.real = real;
        this.width = real.getWidth();
        this.miter = real.getMiter();
        this.join = join;
        this.cap = cap;
    }
}
