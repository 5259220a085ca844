package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The name BoxScope of the first commit's Now Playing body: the scope of the BoxWithConstraints
 * that holds it, with its largest size in dp (DpSize packed: width in the high half, height in
 * the low half, each a float; an unbounded side is infinite) and the density.
 */
public final class BoxScope {
    public final BoxWithConstraintsScope real;
    public final long size;
    public final Density density;

    public BoxScope(BoxWithConstraintsScope real, float maxWidthDp, float maxHeightDp, androidx.compose.ui.unit.Density density) {
        this.real = real;
        this.size = ((long) Float.floatToRawIntBits(maxWidthDp) << 32) | (Float.floatToRawIntBits(maxHeightDp) & 0xFFFFFFFFL);
        this.density = new Density(density);
    }

    /** Modifier.align(alignment) in this box. */
    public ModifierView align(Alignment alignment) {
        return ModifierView.of(real.align(Modifier.Companion, alignment));
    }
}
