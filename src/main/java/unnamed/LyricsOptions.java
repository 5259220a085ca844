package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A tab's selection (a merged lambda class of the release build; only the case the search result
 * tabs build is in the first commit): case 23 makes the tab the selected one.
 */
public final class LyricsOptions implements Action {
    public final int kind;
    public final Object tab;
    public final Object selection;

    public LyricsOptions(int kind, Object tab, Object selection) {
        this.kind = kind;
        this.tab = tab;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        ((MutableState) this.selection).setValue(this.tab);
        return Unit.INSTANCE;
    }
}
