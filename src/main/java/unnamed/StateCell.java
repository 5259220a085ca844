package unnamed;

/** The name StateCell of SelectionCallback: Compose's State of a focus requester (StateView is the view). */
public interface StateCell extends ComposeStates.StateHolder {
}
