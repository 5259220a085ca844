package unnamed;

/**
 * The shape of the result callback rememberLauncherForActivityResult registers (CallbackTask case 0:
 * it calls the handler the state holds); its body is not in the first commit.
 */
public final class StateWrapper {
    public final int kind;
    public final Object state;

    public StateWrapper(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
