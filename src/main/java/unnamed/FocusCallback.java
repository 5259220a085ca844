package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

/**
 * A focusProperties block (SettingsSectionContent kind 1, kind 3 here): Up from the server form's
 * first field goes to the requester the state holds (the settings sidebar).
 */
public final class FocusCallback implements Consumer2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public FocusCallback(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusProperties) properties).setUp((FocusRequester) this.state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
