package unnamed;

import androidx.compose.runtime.MutableFloatState;

/** The name FloatState of the first commit's bodies: Compose's MutableFloatState. */
public interface FloatState extends MutableFloatState {
}
