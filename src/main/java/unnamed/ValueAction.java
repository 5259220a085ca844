package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

/** A key action that moves the focus to the given requester: the library header's tags (LibraryTabsContent) and the phone form's "Scan with phone" button (SectionLambda). */
public final class ValueAction implements Action {
    public final FocusRequester target;
    public final int variant;

    public ValueAction(FocusRequester target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        MusicPlayerUiKt.requestFocus(this.target);
        return Unit.INSTANCE;
    }
}
