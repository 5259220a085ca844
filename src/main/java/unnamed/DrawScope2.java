package unnamed;

/** The shape of the content draw scope the text cursor draws in (CallbackTask's default case). */
public abstract class DrawScope2 {
    public CanvasState canvasState;

    public abstract void drawContent();

    public abstract float toPx(float dp);

    /** As DualSwitchFunction's drawing case reads it: the canvas draw scope. */
    public Box context;

    /** The drawing case's check of the scope before it draws (nothing more to do). */
    public void prepare() {
    }
}
