package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The name StateSetter of the first commit's bodies: {@link StateAction} (tag 3 opens, tag 2
 * closes); and, as a one-argument function, a text field's change (tag 26: the LX import dialog's
 * URL goes into the state).
 */
public final class StateSetter extends StateAction implements Consumer2 {
    public StateSetter(int tag, MutableState state) {
        super(tag, state);
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
