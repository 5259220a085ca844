package unnamed;

import kotlin.Unit;

/** A flag flipped (the search songs' Actions, which opens and closes the selected songs' menu). */
public final class StateToggleLambda implements Action {
    public final int kind;
    public final MutableState state;

    public StateToggleLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return Unit.INSTANCE;
    }
}
