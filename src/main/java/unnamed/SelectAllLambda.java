/*
 * Toggles the search songs' batch selection between every song's key and none, each time writing a
 * new set into the shared selection state.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/** Select All / Clear All of the search songs: every song's key is selected, or none when all were. */
public final class SelectAllLambda implements Action {
    public final int kind;
    public final SearchResult result;
    public final MutableState selection;

    public SelectAllLambda(int kind, SearchResult result, MutableState selection) {
        this.kind = kind;
        this.result = result;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        // Only the sizes are compared: as many keys as there are songs counts as all selected and
        // is cleared. With no songs, an empty selection also matches and stays empty.
        if (((Set) this.selection.getValue()).size() == this.result.songs.size()) {
            this.selection.setValue(Collections.emptySet());
        } else {
            Set<String> keys = new LinkedHashSet<>();
            for (TrackInfo track : this.result.songs) {
                keys.add(SearchResultsUiKt.selectionKey(track));
            }
            this.selection.setValue(keys);
        }
        return Unit.INSTANCE;
    }
}
