package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The shape of compose-foundation's TextFieldSelectionManager as SelectionHandle (kind 4, its mouse
 * selection observer) drives it; its selection members are private in the library.
 */
public abstract class TextLayoutState {
    /** Selects from the value at the pointer position and returns the new packed TextRange. */
    public abstract long select(TextFieldValue value, long position, boolean isStartOfSelection, boolean isStartHandle,
            Object adjustment, boolean isTouchBasedSelection, Object previousSelection);

    /** Drops the selection that range held (the one made before the drag started). */
    public abstract void removeSelection(TextRange range);

    /** Shows the cursor handle or the selection handles. */
    public abstract void setType(HandleState state);
}
