package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus moves to requester: case 0, the search field's focusProperties, sends Left to it (the
 * rail); as an action (a track row's buttons, kinds 0 to 3), the focus goes to it at once.
 */
public final class FocusRequestAction implements Function1, Function0Lambda {
    public final FocusRequester requester;
    public final int variant;

    public FocusRequestAction(FocusRequester requester, int variant) {
        this.requester = requester;
        this.variant = variant;
    }

    public FocusRequestAction(FocusHandle handle, int variant) {
        this(handle == null ? null : handle.real, variant);
    }

    /** Moves the focus to the requester (nothing when there is none). */
    @Override
    public Object invoke() {
        if (this.requester != null) {
            MusicPlayerUiKt.requestFocus(this.requester);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setLeft(this.requester);
        return Unit.INSTANCE;
    }
}
