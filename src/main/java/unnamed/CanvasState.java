package unnamed;

/** The shape of a canvas draw scope's state (private in compose-ui) as the text cursor reads it. */
public final class CanvasState {
    public DrawContext drawContext;
    public DrawParams drawParams;
    public PaintWrapper strokePaint;

    /** The draw context: the size drawn in (packed). */
    public interface DrawContext {
        long getSize();
    }

    /** The draw parameters: the canvas. */
    public static final class DrawParams {
        public DrawCanvas canvas;
    }
}
