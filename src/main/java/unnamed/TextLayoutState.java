package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * The shape of compose-foundation's internal LegacyTextFieldState, for SwitchLambda case 15 and
 * ProxyFunction case 7: whether the field has focus, its value, and its current layout.
 */
public final class TextLayoutState {
    public boolean hasFocus;
    public TextEntry value;
    public LayoutHolder layoutHolder;

    public boolean isActive() {
        return hasFocus;
    }

    public TextEntry getTextFieldValue() {
        return value;
    }

    /** The field's last text layout, or null before the first one. */
    public static final class LayoutHolder {
        public TextLayoutResult layout;

        public TextLayoutResult getLayout() {
            return layout;
        }
    }
}
