package unnamed;

import androidx.compose.runtime.State;

/** The name StateValue of the first commit's bodies: Compose's State. */
public interface StateValue extends State {
}
