package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The shape of compose-foundation's TextFieldSelectionManager as SwitchLambda case 15 (its pointer
 * selection handler) reads it; these members are internal or private in the library: whether the
 * field takes input, its value, and its field state holding the current layout.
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
}
