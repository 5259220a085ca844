/*
 * Immutable brush that pairs a paint value with an alpha and compares by both. resolveWith keeps
 * this brush unless it equals BrushDefaults.NONE, in which case the fallback supplies the brush.
 * fold hands merging to HashUtils.merge.
 */
package unnamed;

import unnamed.BrushStyleShapes.Brush;
import unnamed.BrushStyleShapes.BrushDefaults;
import unnamed.BrushStyleShapes.ColorDefaults;
import unnamed.BrushStyleShapes.FrameSink;
import unnamed.BrushStyleShapes.HashUtils;
import unnamed.BrushStyleShapes.PaintBrush;
import unnamed.BrushStyleShapes.ParseNode;

public final class BrushStyle implements Brush
{
    public final float alpha;
    public final FrameSink value;
    
    public BrushStyle(final FrameSink value, final float alpha) {
        this.value = value;
        this.alpha = alpha;
    }
    
    @Override
    public long getDefaultDuration() {
        final int defaultIndex = ColorDefaults.defaultIndex;
        return ColorDefaults.defaultColor;
    }
    
    @Override
    public Brush resolveWith(final ParseNode fallback) {
        // Only a brush equal to NONE is replaced, and the value from fallback.get() is cast to
        // Brush, so a non-Brush value fails with ClassCastException.
        return this.equals(BrushDefaults.NONE) ? ((Brush)fallback.get()) : this;
    }
    
    @Override
    public Brush fold(final Brush other) {
        return HashUtils.merge(this, other);
    }
    
    @Override
    public boolean equals(final Object o) {
        // Float.compare treats two NaN alphas as equal and tells 0.0f from -0.0f, which matches
        // Float.floatToIntBits in hashCode, so equal brushes always hash alike.
        return this == o || (o instanceof BrushStyle && this.value.equals(((BrushStyle)o).value) && Float.compare(this.alpha, ((BrushStyle)o).alpha) == 0);
    }
    
    @Override
    public int hashCode() {
        // Combines the value hash with the raw alpha bits. For example, a value hash of 2 with
        // alpha 0.0f gives 2 * 31 + 0 = 62.
        return this.value.hashCode() * 31 + Float.floatToIntBits(this.alpha);
    }
    
    @Override
    public String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ")";
    }
    
    @Override
    public float getAlpha() {
        return this.alpha;
    }
    
    @Override
    public PaintBrush getValue() {
        return this.value;
    }
}
