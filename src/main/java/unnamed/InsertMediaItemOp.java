/*
 * Adds a queued track to a playback session and to the player controller passed to invoke, or
 * plays it if it is already queued. The op first searches session.tracks for an entry with the
 * same logicalIndex. On a match it only seeks, prepares and plays, and only when playWhenReady is
 * set. Otherwise it picks an insertion index, either ordered by logicalIndex or at the end, and
 * puts the source into a new track list and a built MediaItem into the player at that same index.
 * It then adds a UI queue entry unless the state holds an explicit queue, logs, may start playback
 * and syncs the session.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

public final class InsertMediaItemOp implements AppLogger {
    public final PlaybackSession playlist;
    public final boolean playWhenReady;
    public final QueueSource mediaItem;
    public final boolean preserveOrder;
    
    public InsertMediaItemOp(PlaybackSession playlist, boolean playWhenReady, QueueSource mediaItem, boolean preserveOrder) {
        this.playlist = playlist;
        this.playWhenReady = playWhenReady;
        this.mediaItem = mediaItem;
        this.preserveOrder = preserveOrder;
    }
    
    @Override
    public Object invoke(Object target) {
        // The target must be the EventDispatcher; any other type fails here with
        // ClassCastException.
        EventDispatcher eventDispatcher = (EventDispatcher) target;
        
        // Throws NullPointerException for a null target before any session state is touched.
        eventDispatcher.getClass();
        
        PlaybackSession session = playlist;
        
        List<QueueSource> queue = session.tracks;
        DiagnosticsLog diagnostics = session.logger;
        // The current MediaTransition is read again with getValue at each use rather than cached,
        // so the reads after updateState see the new state.
        LockRequest lockRequest = session.state;
        
        // Check if already in queue
        int existingIndex = -1;
        // i is a position in tracks and is used directly as the player's media index, so tracks
        // and the player's item list must share one order for the seek to reach the right item.
        int i = 0;
        Iterator<QueueSource> iterator = queue.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            QueueSource item = iterator.next();
            Integer itemLogical = mediaItem.logicalIndex;
            Integer otherLogical = item.logicalIndex;
            // A null logicalIndex on either side never matches, so a source without one is always
            // inserted as new, even when an equal entry is already queued.
            if (itemLogical != null && otherLogical != null && otherLogical.intValue() == itemLogical.intValue()) {
                existingIndex = i;
                break;
            }
            i++;
        }
        
        // If already exists
        if (existingIndex >= 0) {
            // When playWhenReady is false, a duplicate does nothing: nothing is inserted, logged
            // or synced.
            if (playWhenReady) {
                eventDispatcher.seekToIndex(existingIndex);
                eventDispatcher.prepare();
                eventDispatcher.play();
                
                if (diagnostics != null)
                    DiagnosticsLog.log(diagnostics, "UserAction", "QUEUE_PLAY prepared logicalIndex=" + mediaItem.logicalIndex + " mediaIndex=" + existingIndex, null, 12);
                
                // On this path the session is synced only after playback of the existing item
                // actually starts.
                session.syncState(eventDispatcher);
            }
            
            return Unit.INSTANCE;
        }
        
        // Determine insertion index
        int index = -1;
        // With preserveOrder and a logicalIndex, the source goes before the first entry whose
        // logicalIndex is greater; in every other case it is appended at tracks.size().
        if (preserveOrder) {
            Integer logicalIndex = mediaItem.logicalIndex;
            if (logicalIndex != null) {
                int logicalValue = logicalIndex;
                int currentIndex = 0;
                Iterator<QueueSource> iterator2 = session.tracks.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        currentIndex = -1;
                        break;
                    }
                    QueueSource item = iterator2.next();
                    Integer itemLogical = item.logicalIndex;
                    // Entries without a logicalIndex count as Integer.MAX_VALUE, so the new item
                    // stops before the first of them. Example: logical indices [1, 4, null] and a
                    // new 3 give index 1, while a new 5 stops at the null entry and gets index 2.
                    int itemLogicalValue = itemLogical != null ? itemLogical : Integer.MAX_VALUE;
                    if (itemLogicalValue > logicalValue) {
                        break;
                    }
                    currentIndex++;
                }
                Integer resultIndex = currentIndex;
                // Running off the end leaves -1, which becomes null and then an append at
                // tracks.size().
                if (currentIndex < 0) {
                    resultIndex = null;
                }
                
                if (resultIndex != null)
                    index = resultIndex;
                else
                    index = session.tracks.size();
            } else {
                index = session.tracks.size();
            }
        } else {
            index = session.tracks.size();
        }
        
        // Insert into queue
        ArrayList MutableClonedQueue = ListUtils.toMutableList(session.tracks);
        // index is always between 0 and tracks.size(), so this add stays in range, and the same
        // index is used for the player insert that follows.
        MutableClonedQueue.add(index, mediaItem);
        session.tracks = MutableClonedQueue;
        
        // Build the media item
        MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
        String url = mediaItem.url;
        Integer logicalIndex2 = mediaItem.logicalIndex;
        TrackInfo track = mediaItem.track;
        String artworkUrl = mediaItem.artworkUrl;
        
        mediaItemBuilder.setUri(url);
        // The same keyOf(track) value becomes the media id here and the key of the UI queue entry
        // below, which ties the two entries together.
        mediaItemBuilder.mediaId = PlaybackSession.keyOf(track);
        
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        metadataBuilder.title = track.title;
        metadataBuilder.artist = track.artist;
        metadataBuilder.album = track.album;
        
        // Artwork is attached only when artworkUrl is present and not blank.
        if (artworkUrl != null && !StringUtils.isBlank(artworkUrl)) {
            metadataBuilder.artworkUri = Uri.parse(artworkUrl);
        }
        
        mediaItemBuilder.metadata  = new MetadataHolder(metadataBuilder);
        MediaItem builtMediaItem = mediaItemBuilder.build();
        
        // Insert into player
        eventDispatcher.insertItem(index, builtMediaItem);
        
        // Update playback state
        if (!((MediaTransition) lockRequest.getValue()).explicitQueue) {
            // Skipped when the state is marked explicitQueue; otherwise the UI queue gets a new
            // entry built from the track and the source's artwork URL.
            List<QueueEntry2> items = ((MediaTransition) lockRequest.getValue()).queue;
            List mutableClonedItems = ListUtils.plus(items, new QueueEntry2(PlaybackSession.keyOf(track), track.title, track.artist, mediaItem.artworkUrl, track.duration));
            
            // Builds a new state from the current one with the extended queue and publishes it
            // through updateState.
            MediaTransition mediaTransition = MediaTransition.copy((MediaTransition) lockRequest.getValue(), null, null, null, null, false, false, null, 0L, 0L, mutableClonedItems, 0, false, 0, null, null, null, null, false, 523775);
            
            lockRequest.updateState(null, mediaTransition);
        }
        
        // Log
        if (diagnostics != null) {
            // mediaCount is read from the player after the insert and uiCount from the state after
            // any update, so the log shows the sizes after this change.
            int mediaCount = eventDispatcher.getItemCount();
            // In the log, -1 stands for a source without a logicalIndex.
            int logicalIndex = logicalIndex2 != null ? logicalIndex2 : -1;
            int uiCount = ((MediaTransition) lockRequest.getValue()).queue.size();
            
            StringBuilder message = ComposeLaunch.startMessage("QUEUE_MEDIA insert mediaIndex=", index, " mediaCount=", mediaCount, " logicalIndex=");
            HashUtils.appendFields(message, logicalIndex, " uiCount=", uiCount, " preserveLogicalOrder=");
            message.append(preserveOrder);
            
            DiagnosticsLog.log(diagnostics, "Player", message.toString(), null, 12);
        }
        
        // If play is requested right away
        if (playWhenReady) {
            // Starts the new item by its media index, which is also its position in tracks.
            eventDispatcher.seekToIndex(index);
            eventDispatcher.prepare();
            eventDispatcher.play();
            
            if (diagnostics != null) {
                int resolvedLogicalIndex = logicalIndex2 != null ? logicalIndex2 : -1;
                DiagnosticsLog.log(diagnostics, "UserAction", Html.format(resolvedLogicalIndex, index, "QUEUE_PLAY resolved logicalIndex=", " mediaIndex="), null, 12);
            }
        }
        
        // Update state
        session.syncState(eventDispatcher);
        
        // Unit.INSTANCE is returned on both paths; the result carries no value.
        return Unit.INSTANCE;
    }
}
