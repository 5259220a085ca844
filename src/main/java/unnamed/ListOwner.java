package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The shape of foundation's private HorizontalScrollLayoutModifier (the legacy text field's
 * horizontal scroll) as PlacementAction's kind 1 places with it: the cursor offset, the scroller
 * position, the transformed text and the source of the text layout result.
 */
public final class ListOwner {
    public int cursorOffset;
    public ScrollerPosition scrollerPosition;
    public TransformedTextData transformedText;
    public Function0 textLayoutSource;
}
