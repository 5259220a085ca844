package unnamed;

/**
 * The shape of compose-ui's MeasureResult as DensityWrapper makes one (FixedLayoutResult); a
 * PlayerSnapshot, the name other bodies (LayoutPolicy, MeasuredLine) give a MeasureResult.
 */
public abstract class LayoutResult implements PlayerSnapshot {
    /**
     * LayoutCallback reads the name as foundation's TextLayoutResultProxy too: its text layout
     * (value), null in a measure result.
     */
    public TextLayout layout;

    /** compose-ui-text's TextLayoutResult, holding the real one; cursorRect gives a Rect2. */
    public static final class TextLayout {
        public final androidx.compose.ui.text.TextLayoutResult real;

        public TextLayout(androidx.compose.ui.text.TextLayoutResult real) {
            this.real = real;
        }

        public Rect2 cursorRect(int offset) {
            androidx.compose.ui.geometry.Rect r = this.real.getCursorRect(offset);
            return new Rect2(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
        }
    }
}
