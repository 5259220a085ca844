package unnamed;

/**
 * The name ResultUtils2 of the first commit's Compose bodies: foundation's internal
 * Density.getCursorRectInScroller(cursorOffset, transformedText, textLayoutResult, rtl,
 * textFieldWidth) as PlacementAction's kind 1 calls it. The real one takes a Density, which the
 * PlacingScope shape is not, so this throws. Also Result.throwOnFailure (ShowContextMenuLambda).
 */
public final class ResultUtils2 {
    private ResultUtils2() {
    }

    /** Kotlin's Result.throwOnFailure, as ShowContextMenuLambda checks the value it is resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static CursorRect cursorRectInScroller(PlacingScope scope, int cursorOffset, TransformedTextData transformedText,
            TextLayoutData textLayoutResult, boolean rtl, int textFieldWidth) {
        throw new UnsupportedOperationException("getCursorRectInScroller");
    }
}
