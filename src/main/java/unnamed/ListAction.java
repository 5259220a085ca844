package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;

/** A key action of the phone-form "Scan with phone" button (SectionLambda): tag 7 moves the focus up to the form's field above it (requester 3). */
public final class ListAction implements Action {
    public final int tag;
    public final List requesters;

    public ListAction(int tag, List requesters) {
        this.tag = tag;
        this.requesters = requesters;
    }

    @Override
    public final Object invoke() {
        MusicPlayerUiKt.requestFocus((FocusRequester) this.requesters.get(3));
        return Unit.INSTANCE;
    }
}
