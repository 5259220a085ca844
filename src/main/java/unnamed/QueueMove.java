package unnamed;

import java.util.ArrayList;

import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * Moves one queue item a place up or down (ResumeContinuation cases 12 and 13) on the player, and
 * the same in the session's queue and in the UI queue, so all three stay aligned by index.
 */
public final class QueueMove implements AppLogger {
    public final int from;
    public final int to;
    public final PlaybackSession playerState;

    public QueueMove(int from, int to, PlaybackSession playerState) {
        this.from = from;
        this.to = to;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object obj) {
        EventDispatcher player = (EventDispatcher) obj;
        int count = player.getMediaItemCount();
        // A move from or to a place outside the queue (the first item up, the last down) does nothing.
        if (this.from < 0 || this.from >= count || this.to < 0 || this.to >= count) {
            return Unit.INSTANCE;
        }
        player.moveMediaItem(this.from, this.to);
        PlaybackSession session = this.playerState;
        // A mirror shorter than the player is left as is.
        if (this.from < session.tracks.size() && this.to < session.tracks.size()) {
            ArrayList tracks = ListUtils.toMutableList(session.tracks);
            tracks.add(this.to, tracks.remove(this.from));
            session.tracks = tracks;
        }
        MediaTransition state = (MediaTransition) session.state.getValue();
        if (this.from < state.queue.size() && this.to < state.queue.size()) {
            ArrayList queue = ListUtils.toMutableList(state.queue);
            queue.add(this.to, queue.remove(this.from));
            session.state.updateState(null, MediaTransition.copy(state, null, null, null, null, false, false, null, 0L, 0L, queue, 0, false, 0, null, null, null, null, false, 523775));
        }
        session.syncState(player);
        return Unit.INSTANCE;
    }
}
