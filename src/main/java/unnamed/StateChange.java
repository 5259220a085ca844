package unnamed;

import androidx.compose.runtime.State;

/** The shape of SwitchLambda case 26's argument: a state and the value it is heading to. */
public final class StateChange {
    public State state;
    public Object targetValue;
}
