package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * PlaybackSession.setQueue's consumer of the controller: the player gets one media item per
 * context and starts at the chosen one. A newer setQueue call (a higher generation) makes it do
 * nothing, so only the last request reaches the player.
 */
public final class SetQueueOp implements AppLogger {
    public final long generation;
    public final PlaybackSession session;
    public final List<QueueSource> contexts;
    public final int startIndex;
    public final boolean shuffle;
    public final List<QueueEntry2> initialQueue;
    public final Integer startLogicalIndex;

    public SetQueueOp(long generation, PlaybackSession session, List<QueueSource> contexts, int startIndex, boolean shuffle, List<QueueEntry2> initialQueue, Integer startLogicalIndex) {
        this.generation = generation;
        this.session = session;
        this.contexts = contexts;
        this.startIndex = startIndex;
        this.shuffle = shuffle;
        this.initialQueue = initialQueue;
        this.startLogicalIndex = startLogicalIndex;
    }

    @Override
    public Object invoke(Object target) {
        EventDispatcher player = (EventDispatcher) target;
        PlaybackSession session = this.session;
        if (this.generation != session.generation) {
            return Unit.INSTANCE;
        }
        // Player index i maps back to contexts[i] in syncState and saveSnapshot.
        session.tracks = this.contexts;
        ArrayList<MediaItem> items = new ArrayList<>(this.contexts.size());
        for (QueueSource context : this.contexts) {
            TrackInfo track = context.track;
            MediaItemBuilder itemBuilder = new MediaItemBuilder();
            itemBuilder.setUri(context.url);
            itemBuilder.mediaId = PlaybackSession.keyOf(track);
            MetadataBuilder metadataBuilder = new MetadataBuilder();
            metadataBuilder.title = track.title;
            metadataBuilder.artist = track.artist;
            metadataBuilder.album = track.album;
            // Artwork is set only for a non-null, non-blank URL.
            if (context.artworkUrl != null && !StringUtils.isBlank(context.artworkUrl)) {
                metadataBuilder.artworkUri = Uri.parse(context.artworkUrl);
            }
            itemBuilder.metadata = new MetadataHolder(metadataBuilder);
            items.add(itemBuilder.build());
        }
        player.setMediaItems(items, this.startIndex, 0L);
        // The player shuffles only its own queue; a logical queue (initialQueue given) plays its shuffled order itself.
        player.setShuffle(this.shuffle && this.initialQueue == null);
        // A new queue starts without repeat; its play order is SHUFFLE or SEQUENTIAL.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.prepare();
        player.play();
        DiagnosticsLog log = session.logger;
        if (log != null) {
            MediaTransition state = (MediaTransition) session.state.getValue();
            DiagnosticsLog.log(log, "Player", "QUEUE_CREATED stage=false mediaCount=" + items.size()
                    + " logicalCount=" + state.queue.size() + " start=" + this.startIndex
                    + " logical=" + (this.initialQueue != null) + " mode=" + session.playOrder.name(), null, 12);
        }
        session.syncState(player);
        // The new queue is saved at once, not after the 5 s throttle.
        session.saveSnapshot(player, true);
        return Unit.INSTANCE;
    }
}
