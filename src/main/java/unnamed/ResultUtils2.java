package unnamed;

/**
 * The name ResultUtils2 of the first commit's Compose bodies: foundation's internal
 * Density.getCursorRectInScroller(cursorOffset, transformedText, textLayoutResult, rtl,
 * textFieldWidth) as PlacementAction's kind 1 calls it. The real one takes a Density, which the
 * PlacingScope shape is not, so this throws.
 */
public final class ResultUtils2 {
    private ResultUtils2() {
    }

    public static CursorRect cursorRectInScroller(PlacingScope scope, int cursorOffset, TransformedTextData transformedText,
            TextLayoutData textLayoutResult, boolean rtl, int textFieldWidth) {
        throw new UnsupportedOperationException("getCursorRectInScroller");
    }
}
