package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Case 14: the search field's onFocusChanged, writing whether it has focus into its flag (which recolours it). */
public final class FocusStateWatcher implements Function1 {
    public final int variant;
    public final MutableState focused;

    public FocusStateWatcher(int variant, MutableState focused) {
        this.variant = variant;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        this.focused.setValue(((FocusState) state).isFocused());
        return Unit.INSTANCE;
    }
}
