/*
 * Runs one of three actions on a search result's songs, chosen by kind: play them from the first
 * song, play them shuffled, or add them to the queue.
 */
package unnamed;

import kotlin.Unit;

/** The search songs' Play All (kind 0), Shuffle Play (1) and Play Later All (2) over the songs found. */
public final class SongListActionLambda implements Action {
    public final PlayerViewModel viewModel;
    public final SearchResult result;
    public final int kind;

    public SongListActionLambda(PlayerViewModel viewModel, SearchResult result, int kind) {
        this.viewModel = viewModel;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlayerViewModel viewModel = this.viewModel;
        // Kinds 0 and 1 differ only in playTracks' third argument and their play-intent tag; any
        // kind other than 0 or 1 queues the songs, not just kind 2.
        switch (this.kind) {
            case 0:
                viewModel.playTracks(this.result.songs, 0, false, false, viewModel.beginPlayIntent("search-play-all", null));
                break;
            case 1:
                viewModel.playTracks(this.result.songs, 0, true, false, viewModel.beginPlayIntent("search-shuffle", null));
                break;
            default:
                viewModel.addToQueue(this.result.songs);
                break;
        }
        // Every kind returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
