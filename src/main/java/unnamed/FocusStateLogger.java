/*
 * An Action that, when invoked, writes one "Focus" line to the DiagnosticsLog. The line names the
 * focused tab, the tab the pager state marks as active, the current collection and the detail
 * state, all read fresh from the LibraryUiState on each call.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;

public final class FocusStateLogger implements Action {
    public final DiagnosticsLog logger;
    public final List tabs;
    public final int focusedIndex;
    public final MutableIntState pagerState;
    public final State uiState;

    public FocusStateLogger(DiagnosticsLog diagnosticsLog, List list, int i, MutableIntState animatedFloat, State stateHolder) {
        this.logger = diagnosticsLog;
        this.tabs = list;
        this.focusedIndex = i;
        this.pagerState = animatedFloat;
        this.uiState = stateHolder;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        List list = this.tabs;
        // focusedIndex must be a valid index into tabs, or get throws.
        Object obj = list.get(this.focusedIndex);
        MutableIntState animatedFloat = this.pagerState;
        int g = animatedFloat.getIntValue();
        // An out-of-range pager value falls back to the raw number: with 3 tabs and a value of 7,
        // the line reads "active=7".
        Object obj2 = g >= 0 && g < list.size() ? list.get(g) : String.valueOf(animatedFloat.getIntValue());
        State stateHolder = this.uiState;
        Object obj3 = ((LibraryUiState) stateHolder.getValue()).collection;
        if (obj3 == null) {
            obj3 = "<none>";
        }
        DetailState detailState = ((LibraryUiState) stateHolder.getValue()).detail;
        DiagnosticsLog.log(this.logger, "Focus", "TOP_TAB_FOCUS focused=" + obj + " active=" + obj2 + " collection=" + obj3 + " detail=" + (detailState != null ? detailState.getClass().getSimpleName() : ((LibraryUiState) stateHolder.getValue()).detailLoading ? "loading" : "<none>"), null, 12);
        return Unit.INSTANCE;
    }
}
