package unnamed;

import kotlin.Unit;
import unnamed.ComposeStates.StateHolder;

/**
 * Runs one action that passes a value to lm0.a. The value is the holder's current value, or the
 * fixed state when the holder is empty.
 */
public final class SelectionCallback implements Action {
    public final int kind;
    public final lm0 state;

    public final StateCell stateHolder;

    public SelectionCallback(lm0 state, StateCell stateHolder, int kind) {
        this.kind = kind;
        this.state = state;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StateHolder holder = this.stateHolder;
        lm0 fallback = this.state;
        // All three branches do the same thing, so kind does not change the result.
        switch (kind) {
            case 0:
                lm0 ref = (lm0) holder.getValue();
                lm0.a(ref != null ? ref : fallback);
                return unit;
            case 1:
                lm0 ref2 = (lm0) holder.getValue();
                lm0.a(ref2 != null ? ref2 : fallback);
                return unit;
            default:
                lm0 ref3 = (lm0) holder.getValue();
                lm0.a(ref3 != null ? ref3 : fallback);
                return unit;
        }
    }
}
