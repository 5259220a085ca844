package unnamed;

import androidx.compose.runtime.State;

/**
 * The name StateValue of the first commit's bodies: Compose's State; PackageInstallFlow also
 * writes it (a MutableState, StateView).
 */
public interface StateValue extends State {
    void setValue(Object value);
}
