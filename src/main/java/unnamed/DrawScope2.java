package unnamed;

/** The shape of the content draw scope the text cursor draws in (CallbackTask's default case). */
public abstract class DrawScope2 {
    public CanvasState canvasState;

    public abstract void drawContent();

    public abstract float toPx(float dp);
}
