package unnamed;

import androidx.compose.runtime.MutableState;

/** A selectable item's selected and focused states, for InvokeTask case 9 (drawn highlighted while either is true). */
public final class Selection {
    public MutableState selected;
    public MutableState focused;

    /** As the text field state the cursor draws from (CallbackTask's default case): its layout, not in the first commit. */
    public TextLayoutResult layoutResult() {
        throw new UnsupportedOperationException("the text field's layout is not in the first commit");
    }
}
