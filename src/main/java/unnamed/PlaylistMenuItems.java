package unnamed;

/**
 * The name PlaylistMenuItems of the first commit's bodies: {@link MultiBranchFunction}, held here;
 * its cases 2 (selected songs) and 3 (one track) list the song menu's rows. The list's focus
 * requester is handed on as itself.
 */
public final class PlaylistMenuItems implements AppLogger {
    public final MultiBranchFunction real;

    public PlaylistMenuItems(Object focus, Object viewModel, Object tracks, Object onDismiss, Object page, Object playlists, int branch) {
        this.real = new MultiBranchFunction(focus instanceof lm0 ? ((lm0) focus).real : focus, viewModel, tracks, onDismiss, page, playlists, branch);
    }

    @Override
    public Object invoke(Object argument) {
        return real.invoke(argument);
    }
}
