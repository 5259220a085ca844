package unnamed;

/**
 * The name MutableState of the first commit's bodies that do not import Compose's: Compose's
 * MutableState (StateView is the view), which they also read as ReadableState and StateValue, and
 * as Compose's State under the name StateHolder (CallbackTask case 0's handler, ComposeStates).
 */
public interface MutableState extends ReadableState, StateValue, androidx.compose.runtime.MutableState, ComposeStates.StateHolder {
}
