package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Focus moves to requester: case 0, the search field's focusProperties, sends Left to it (the rail). */
public final class FocusRequestAction implements Function1 {
    public final FocusRequester requester;
    public final int variant;

    public FocusRequestAction(FocusRequester requester, int variant) {
        this.requester = requester;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setLeft(this.requester);
        return Unit.INSTANCE;
    }
}
