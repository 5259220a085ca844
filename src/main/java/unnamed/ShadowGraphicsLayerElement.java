/*
 * Modifier element carrying shadow settings (elevation, shape, clip flag, ambient and spot colors)
 * that builds a BlockGraphicsLayerModifier node whose layer block captures this element.
 * updateNode swaps in a fresh block built from the current element and invalidates the node's
 * layer. Equality, hashing and the string form all cover the five fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Shape;

public final class ShadowGraphicsLayerElement extends NodeElement {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;
    
    public ShadowGraphicsLayerElement(final float elevation, final Shape shape, final boolean clip, final long ambientColor, final long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        final ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement)o;
        // Elevation compares through Floats.same and both colors through TimeUtils.same rather
        // than with ==, and shape through CharSequenceUtils.areEqual.
        return Floats.same(this.elevation, shadowGraphicsLayerElement.elevation) && CharSequenceUtils.areEqual(this.shape, shadowGraphicsLayerElement.shape) && this.clip == shadowGraphicsLayerElement.clip && TimeUtils.same(this.ambientColor, shadowGraphicsLayerElement.ambientColor) && TimeUtils.same(this.spotColor, shadowGraphicsLayerElement.spotColor);
    }
    
    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the five fields in declaration order, with 1231 or 1237
        // standing for clip.
        return ((((Float.floatToIntBits(this.elevation) * 31 + this.shape.hashCode()) * 31 + (this.clip ? 1231 : 1237)) * 31 + Long.hashCode(this.ambientColor)) * 31 + Long.hashCode(this.spotColor));
    }
    
    @Override
    public final String toString() {
        // Elevation and both colors pass through formatting helpers, while shape and clip are
        // appended as they are.
        final String d = Floats.format(this.elevation);
        final String h = Formatters.format(this.ambientColor);
        final String h2 = Formatters.format(this.spotColor);
        final StringBuilder append = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        append.append(d);
        append.append(", shape=");
        append.append(this.shape);
        append.append(", clip=");
        append.append(this.clip);
        append.append(", ambientColor=");
        append.append(h);
        append.append(", spotColor=");
        append.append(h2);
        append.append(")");
        return append.toString();
    }

    @Override
    public final Modifier.Node createNode() {
        // The layer block is a SwitchLambda capturing this element, so the node reads the
        // element's values when it builds its layer.
        return new BlockGraphicsLayerModifier(new SwitchLambda(22, this));
    }

    @Override
    public final void updateNode(final BasePlaybackActivity node) {
        // The cast expects a node made by createNode.
        final BlockGraphicsLayerModifier graphicsLayerNode = (BlockGraphicsLayerModifier)(Modifier.Node)node;
        // A new block is built on every update, so the node reads the values of the element it was
        // last updated with.
        final SwitchLambda lastDrawFunction = new SwitchLambda(22, this);
        graphicsLayerNode.setLayerBlock(lastDrawFunction);
        // Compose's own invalidateLayerBlock (the coordinator's layer is internal).
        graphicsLayerNode.invalidateLayerBlock();
    }
}
