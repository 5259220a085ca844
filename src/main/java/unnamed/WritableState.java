package unnamed;

import androidx.compose.runtime.MutableState;

/** The name WritableState of the first commit's bodies: a Compose MutableState. */
public interface WritableState extends MutableState, ReadableState {
}
