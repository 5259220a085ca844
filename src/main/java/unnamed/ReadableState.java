package unnamed;

import androidx.compose.runtime.State;

/** The name ReadableState of the first commit's bodies: a Compose State. */
public interface ReadableState extends State {
}
