/*
 * The three cases exclude each other and are checked in this order. Selection mode takes
 * precedence over both others, and a list that passes onItemSelected never starts playback from
 * here.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A track row clicked: in selection mode its key is toggled; otherwise the list's action runs
 * with the row's index, or without one the track plays on its own.
 */
public final class RowClickAction implements Function0Lambda {
    public final Function1Lambda onItemSelected;
    public final String key;
    public final boolean selectionMode;
    public final TaskScope scope;
    public final int itemIndex;
    public final Set selectedKeys;
    public final Function1Lambda onToggleSelection;
    public final TrackInfo track;
    public final PlayerViewModel viewModel;

    public RowClickAction(Function1Lambda onItemSelected, String key, boolean selectionMode, TaskScope scope, int itemIndex,
            Set selectedKeys, Function1Lambda onToggleSelection, TrackInfo track, PlayerViewModel viewModel) {
        this.onItemSelected = onItemSelected;
        this.key = key;
        this.selectionMode = selectionMode;
        this.scope = scope;
        this.itemIndex = itemIndex;
        this.selectedKeys = selectedKeys;
        this.onToggleSelection = onToggleSelection;
        this.track = track;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        if (selectionMode) {
            // With selection mode on but no toggle callback, the click does nothing. It does not
            // fall through to the item callback or to playback.
            if (onToggleSelection != null) {
                onToggleSelection.invoke(key);
            }
        } else if (onItemSelected != null) {
            onItemSelected.invoke(itemIndex);
        } else {
            // Builds a one-element queue starting at index 0 with both flags false.
            // beginPlayIntent is evaluated first, as an argument, tagged "track-row" with this
            // row's key.
            viewModel.playTracks(Collections.singletonList(track), 0, false, false, viewModel.beginPlayIntent("track-row", key));
        }
        return kotlin.Unit.INSTANCE;
    }
}
