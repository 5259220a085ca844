/*
 * Draws one chip of a recent-search row as a Compose item lambda: Compose calls invoke with the
 * row scope, the item index, the composer and change flags. The chip's text is the searchHistory
 * entry at that index, and its click handler is kept in the composer's remembered slot so
 * recompositions reuse it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * One recent-search chip of the search page's row (MultiBranchFunction case 1): pressing it puts
 * the query back into the search box and runs the search.
 */
public final class PlaylistItemLambda implements Function4 {
    public final List searchHistory;
    public final FocusRequester firstFocus;
    public final Function0 onSearch;
    public final PlayerViewModel viewModel;
    public final CoroutineScope scope;
    public final FocusRequester itemFocus;

    public PlaylistItemLambda(List searchHistory, FocusRequester firstFocus, Function0 onSearch, PlayerViewModel viewModel, CoroutineScope scope, FocusRequester itemFocus) {
        this.searchHistory = searchHistory;
        this.firstFocus = firstFocus;
        this.onSearch = onSearch;
        this.viewModel = viewModel;
        this.scope = scope;
        this.itemFocus = itemFocus;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        int i = ((Integer) index).intValue();
        int flags = ((Integer) changed).intValue();
        // The composer uses the change flags to decide whether this body must run; when it may
        // skip, the else branch keeps the chip drawn last time.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            String query = (String) this.searchHistory.get(i);
            // The first chip takes the row's focus requester, so the row can be entered from above.
            Modifier modifier = i == 0 ? FocusRequesterModifierKt.focusRequester(Modifier.Companion, this.firstFocus) : Modifier.Companion;
            // The plain | makes every changed call run and record its value, so the handler is
            // rebuilt only when the query, the view model or onSearch differs from the last
            // composition.
            boolean invalid = composer.changed(query) | composer.changedInstance(this.viewModel) | composer.changed(this.onSearch);
            Object onClick = composer.rememberedValue();
            // Composer.Empty means nothing was remembered yet, as on the first composition.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                // The fields are copied to locals so the handler captures these values rather than
                // this lambda object.
                PlayerViewModel viewModel = this.viewModel;
                Function0 onSearch = this.onSearch;
                onClick = (Action) () -> {
                    viewModel.updateSearchQuery(query);
                    onSearch.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            MusicPlayerUiKt.drawTag(query, modifier, false, false, false, false, null, null, null, null, null, (Action) onClick, composer, 0, 0, 4092);
        } else {
            // Skipping leaves the group's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
