package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The shape of compose-foundation's TextFieldSelectionManager as SwitchLambda case 15 (its pointer
 * selection handler) and SelectionHandle (kind 4, its mouse selection observer) use it; these
 * members are internal or private in the library: whether the field takes input, its value, its
 * field state holding the current layout, and its selection members.
 */
public abstract class TextLayoutState {
    /** The field's state (LegacyTextFieldState), null before the field is laid out. */
    public LayoutHolder layoutHolder;

    /** Whether the field is enabled for selection. */
    public abstract boolean isActive();

    /** The field's current value. */
    public abstract TextFieldValue getTextFieldValue();

    /** The shape of LegacyTextFieldState: its last text layout, or null before the first one. */
    public static final class LayoutHolder {
        public TextLayoutResult layout;

        public TextLayoutResult getLayout() {
            return layout;
        }
    }

    /** Selects from the value at the pointer position and returns the new packed TextRange. */
    public abstract long select(TextFieldValue value, long position, boolean isStartOfSelection, boolean isStartHandle,
            Object adjustment, boolean isTouchBasedSelection, Object previousSelection);

    /** Drops the selection that range held (the one made before the drag started). */
    public abstract void removeSelection(TextRange range);

    /** Shows the cursor handle or the selection handles. */
    public abstract void setType(HandleState state);

    /** Where the start (true) or end handle stands, as a packed Offset (the manager's getHandlePosition). */
    public abstract long valueFor(boolean isStartHandle);
}
