package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search field's key handler, as its hint says: Down enters the results, Back returns to the
 * rail. Other keys go on to the field. The three requesters are the
 * first elements of the list under the field, as SearchContentBuilder hands them to its rows: the
 * first recent search (categories), the first discover card (firstRow) and the first result tab
 * (next).
 */
public final class KeyHandler implements Function1 {
    public final FocusRequester rail;
    public final LibraryUiState state;
    public final FocusRequester categories;
    public final FocusRequester firstRow;
    public final boolean showCategories;
    public final FocusRequester next;
    public final CoroutineScope scope;
    /** The screen's focus manager, as the search screen hands it; the moves here go by the requesters. */
    public final FocusManager focusManager;
    public final ListState listState;

    public KeyHandler(FocusRequester rail, LibraryUiState state, FocusRequester categories, FocusRequester firstRow, boolean showCategories,
            FocusRequester next, CoroutineScope scope, FocusManager focusManager, ListState listState) {
        this.rail = rail;
        this.state = state;
        this.categories = categories;
        this.firstRow = firstRow;
        this.showCategories = showCategories;
        this.next = next;
        this.scope = scope;
        this.focusManager = focusManager;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int code = key.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Down enters the results: the list shows the rows under the field, and focus goes to
            // the first row there: with a blank query the recent searches, else the discover row;
            // with a query the result tabs when they are shown.
            FlowUtils.launch(this.scope, null, (scope, continuation) -> this.listState.real.scrollToItem(1, 0, (Continuation) continuation), 3);
            boolean blank = this.state.searchQuery == null || this.state.searchQuery.trim().isEmpty();
            if (blank) {
                MusicPlayerUiKt.requestFocus(this.state.searchHistory.isEmpty() ? this.firstRow : this.categories);
            } else {
                MusicPlayerUiKt.requestFocus(this.showCategories ? this.next : this.firstRow);
            }
            return true;
        }
        if (code == KeyEvent.KEYCODE_BACK && this.rail != null) {
            MusicPlayerUiKt.requestFocus(this.rail);
            return true;
        }
        return false;
    }
}
