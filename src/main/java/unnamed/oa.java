package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

/**
 * The name oa of the first commit's bodies: a callback that writes what it receives into a state.
 * Kinds 5, 23 and 24 keep a flag equal to the focus (a FocusState); every other kind (the text
 * fields' edits 4, 6, 13 and 20, the size of kind 21) stores the value itself.
 */
public class oa implements AppLogger {
    public final int kind;
    public final MutableState state;

    public oa(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 5:
            case 23:
            case 24:
                this.state.setValue(((FocusState) value).isFocused());
                break;
            default:
                this.state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
