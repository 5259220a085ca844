package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** A click that sets a screen state. Tag 16: "Scan with phone" (SectionLambda) opens the phone pairing panel. */
public final class StateAction implements Action {
    public final int tag;
    public final MutableState state;

    public StateAction(int tag, MutableState state) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
