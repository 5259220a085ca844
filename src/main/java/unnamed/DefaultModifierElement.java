package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The shape of a library's private no-argument modifier element, for
 * ThemeHelpers.applyDefaultModifier (no caller in the app): only its constructor is used, and it
 * adds nothing to the modifier chain.
 */
public final class DefaultModifierElement implements Modifier.Element {
}
