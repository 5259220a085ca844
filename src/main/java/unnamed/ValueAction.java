package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

/** A D-pad move on the library header's tags (LibraryTabsContent): focus goes to the given requester. */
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
