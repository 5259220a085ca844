package unnamed;

/**
 * The shape of compose-foundation's BorderModifierNode (a final class), for
 * BorderModifierElement: the border's width in dp, brush and shape, and the cached draw node it
 * invalidates when they change.
 */
public final class BorderNode extends BasePlaybackActivity {
    public float width;
    public BrushSpec brush;
    public ShapeSpec shape;
    public DrawNode drawNode;

    public BorderNode(float width, BrushSpec brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    /** The shape of the border's cached draw node (CacheDrawModifierNode): drawn again on invalidateDraw. */
    public interface DrawNode {
        void invalidateDraw();
    }
}
