package unnamed;

/** The shape of foundation's TextLayoutResultProxy as the text cursor reads it: the layout and its cursor rectangle. */
public final class TextLayoutResult {
    public Layout layout;

    /** The layout: the cursor's rectangle at an offset. */
    public interface Layout {
        Bounds cursorRect(int offset);
    }
}
