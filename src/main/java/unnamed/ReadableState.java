package unnamed;

import androidx.compose.runtime.State;

/** The name ReadableState of the first commit's bodies: Compose's State. */
public interface ReadableState extends State {
}
