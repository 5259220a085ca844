package unnamed;

import androidx.compose.ui.Modifier;

/** The name rz1 of the first commit's bodies: a Compose Modifier. */
public interface rz1 extends Modifier {
}
