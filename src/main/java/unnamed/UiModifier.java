package unnamed;

import androidx.compose.ui.Modifier;

/** The name UiModifier of the first commit's bodies: a Compose Modifier. */
public interface UiModifier extends Modifier {
}
