/*
 * Holds a border's width, brush and shape and turns them into a BorderNode. createNode builds a
 * new node from the three values, while updateNode copies onto an existing node only the values
 * that differ from it. Each changed value invalidates the node's drawing, and a changed shape also
 * invalidates its layer.
 */
package unnamed;

public final class BorderModifierElement extends NodeElement {
    public final float width;

    public final BrushSpec brush;

    public final ShapeSpec shape;

    public BorderModifierElement(float width, BrushSpec brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderModifierElement) {
            BorderModifierElement other = (BorderModifierElement) obj;
            // Width is compared with DpUtils.equal rather than ==, while brush and shape use their
            // own equals, so neither may be null here.
            if (!DpUtils.equal(this.width, other.width) || !this.brush.equals(other.brush) || !this.shape.equals(other.shape)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Expands to (floatToIntBits(width) * 31 + brush hash) * 31 + shape hash, so it covers the
        // same three fields that equals compares.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.floatToIntBits(this.width) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BorderModifierNodeElement(width=");
        sb.append(DpUtils.format(this.width));
        sb.append(", brush=");
        sb.append(this.brush);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final BasePlaybackActivity createNode() {
        return new BorderNode(this.width, this.brush, this.shape);
    }

    @Override
    public void updateNode(BasePlaybackActivity baseNode) {
        // The cast assumes the node was built by createNode of this element type.
        BorderNode node = (BorderNode) baseNode;
        if (!DpUtils.equal(node.width, this.width)) {
            node.width = this.width;
            node.drawNode.invalidateDraw();
        }
        if (!CharSequenceUtils.equalsNullable(node.brush, this.brush)) {
            node.brush = this.brush;
            node.drawNode.invalidateDraw();
        }
        if (!CharSequenceUtils.equalsNullable(node.shape, this.shape)) {
            node.shape = this.shape;
            node.drawNode.invalidateDraw();
            // Only a shape change also invalidates the layer; width and brush changes redraw
            // without it.
            NodeUtils.invalidateLayer(node);
        }
    }
}
