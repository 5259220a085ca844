package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Create button of the song menus' new-playlist form (PlaylistDialogContent cases 1 and 2): a
 * local playlist named as typed, holding the track or the selected songs, playing it when playAfter;
 * then the menu closes.
 */
public final class CreatePlaylistAction implements Action {
    public final PlayerViewModel viewModel;
    public final List tracks;
    public final boolean playAfter;
    public final Function0 onDismiss;
    public final MutableState name;

    /** For one track (the track menu). */
    public CreatePlaylistAction(boolean playAfter, PlayerViewModel viewModel, TrackInfo track, Function0 onDismiss, MutableState name) {
        this(viewModel, Collections.singletonList(track), playAfter, onDismiss, name);
    }

    /** For the selected songs. */
    public CreatePlaylistAction(PlayerViewModel viewModel, List tracks, boolean playAfter, Function0 onDismiss, MutableState name) {
        this.viewModel = viewModel;
        this.tracks = tracks;
        this.playAfter = playAfter;
        this.onDismiss = onDismiss;
        this.name = name;
    }

    @Override
    public Object invoke() {
        this.viewModel.createPlaylistWithTracks((String) this.name.getValue(), this.tracks, this.playAfter);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
