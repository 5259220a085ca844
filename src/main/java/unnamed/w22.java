package unnamed;

import androidx.compose.runtime.MutableState;

/** The name w22 of the first commit's bodies: Compose's MutableState ({@link StateView}). */
public interface w22 extends MutableState {
}
