package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers under the names the import dialog's card calls them by, in dp ({@link mb2}). */
public final class Constants {
    private Constants() {
    }

    /** fillMaxWidth(fraction). */
    public static ModifierView withAlpha(Modifier modifier, float fraction) {
        return mb2.A(modifier, fraction);
    }

    /** height(height), a spacer's. */
    public static ModifierView spacing(Modifier modifier, float height) {
        return mb2.C(modifier, height);
    }
}
