package unnamed;

/** Holder of SelectionCallback's StateHolder (a single-type import there). */
public final class ComposeStates {
    private ComposeStates() {
    }

    /** The name StateHolder of SelectionCallback: Compose's State (a first-commit class of fields has the name elsewhere). */
    public interface StateHolder extends androidx.compose.runtime.State {
    }
}
