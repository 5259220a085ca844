package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

/** A key action of the phone-form "Scan with phone" button (SectionLambda): moves the focus to the requester (variants 4 and 5). */
public final class RequesterAction implements Action {
    public final FocusRequester requester;
    public final int variant;

    public RequesterAction(FocusRequester requester, int variant) {
        this.requester = requester;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        MusicPlayerUiKt.requestFocus(this.requester);
        return Unit.INSTANCE;
    }
}
