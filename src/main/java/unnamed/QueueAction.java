/*
 * Runs one queue operation on a media player, chosen by mode. Mode 0 removes an item, mode 1 moves
 * an item to just after the current one, and mode 2 plays an item picked by its logical index. The
 * constructor with two arguments always picks mode 2. Removals and moves keep two lists of the
 * PlaybackSession aligned with the player: its tracks list and the queue inside its state flow.
 * Each one ends with syncState so the session reads the player again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

public final class QueueAction implements AppLogger {
    public final PlaybackSession playerState;
    public final int index;
    public final int mode;

    public QueueAction(final PlaybackSession playerState, final int index) {
        this.mode = 2;
        this.playerState = playerState;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int index = this.index;
        final EventDispatcher player = (EventDispatcher) obj;
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                player.getClass();
                // An index outside the player's range is ignored and leaves both mirror lists
                // unchanged.
                if (index >= 0 && index < player.getMediaItemCount()) {
                    player.removeMediaItem(index);
                    final List tracks = playerState.tracks;
                    final LockRequest stateFlow = playerState.state;
                    // Each mirror long enough to hold it drops the same position the player
                    // dropped so all three stay aligned by index; each list is copied and then
                    // reassigned, not edited in place.
                    final ArrayList remainingTracks = ListUtils.toMutableList(tracks);
                    if (index < remainingTracks.size()) {
                        remainingTracks.remove(index);
                    }
                    playerState.tracks = remainingTracks;
                    final ArrayList remainingEntries = ListUtils.toMutableList(((MediaTransition) stateFlow.getValue()).queue);
                    if (index < remainingEntries.size()) {
                        remainingEntries.remove(index);
                    }
                    // This is a copy of the current state in which the queue has been replaced by
                    // the shortened list.
                    final MediaTransition updated = MediaTransition.copy((MediaTransition) stateFlow.getValue(), null, null, null, null, false, false, null, 0L, 0L, remainingEntries, 0, false, 0, null, null, null, null, false, 523775);
                    stateFlow.updateState(null, updated);
                    playerState.syncState(player);
                }
                return unit;
            }
            case 1: {
                player.getClass();
                if (index >= 0 && index < player.getMediaItemCount()) {
                    int current = player.getCurrentMediaItemIndex();
                    // Moving onto the current item or the slot right after it changes nothing
                    if (current >= 0 && index != current && index != current + 1) {
                        // The media item, the track source and the queue entry are all read before
                        // the removal, because the removal would move what sits at index.
                        MediaItem mediaItem = player.getCurrentTimeline().getWindow(index, new Timeline.Window(), 0L).mediaItem;
                        mediaItem.getClass();
                        List tracks = playerState.tracks;
                        final LockRequest stateFlow = playerState.state;
                        QueueSource source = (QueueSource) ListUtils.getOrNull(index, tracks);
                        QueueEntry2 entry = (QueueEntry2) ListUtils.getOrNull(index, ((MediaTransition) stateFlow.getValue()).queue);
                        player.removeMediaItem(index);
                        // The target is read after the removal, so it takes into account any shift
                        // of the current item. For example, with 6 items, current 2 and index 5,
                        // the target is 3. The clamp keeps the target inside the range of the
                        // shortened list.
                        int i = MathUtils.clamp(player.getCurrentMediaItemIndex() + 1, 0, player.getMediaItemCount());
                        player.addMediaItem(i, mediaItem);
                        if (source != null) {
                            final ArrayList movedTracks = ListUtils.toMutableList(playerState.tracks);
                            movedTracks.remove(index);
                            int size = movedTracks.size();
                            // The mirror gets the same target. Any value past the end is capped to
                            // the list size, so the item is added at the end.
                            movedTracks.add(i <= size ? i : size, source);
                            playerState.tracks = movedTracks;
                        }
                        if (entry != null) {
                            final ArrayList movedEntries = ListUtils.toMutableList(((MediaTransition) stateFlow.getValue()).queue);
                            movedEntries.remove(index);
                            int size = movedEntries.size();
                            movedEntries.add(i > size ? size : i, entry);
                            final MediaTransition updated = MediaTransition.copy((MediaTransition) stateFlow.getValue(), null, null, null, null, false, false, null, 0L, 0L, movedEntries, 0, false, 0, null, null, null, null, false, 523775);
                            stateFlow.updateState(null, updated);
                        }
                        playerState.syncState(player);
                    }
                }
                return unit;
            }
            default: {
                int resolved = 0;
                player.getClass();
                final LockRequest stateFlow = playerState.state;
                final DiagnosticsLog logger = playerState.logger;
                // With shuffle on, find the queue position holding the logical index
                if (((MediaTransition) stateFlow.getValue()).shuffle) {
                    final Iterator entries = playerState.tracks.iterator();
                    while (true) {
                        boolean hasNext = entries.hasNext();
                        int candidate = -1;
                        if (!hasNext) {
                            resolved = -1;
                            break;
                        }
                        Integer logicalIndex = ((QueueSource) entries.next()).logicalIndex;
                        if (logicalIndex != null) {
                            candidate = logicalIndex;
                        }
                        if (candidate == index) {
                            break;
                        }
                        resolved++;
                    }
                } else {
                    resolved = index;
                }

                // The player is told to seek, prepare and play only for a position it actually
                // holds. A miss does not change the player and is only logged as a warning with
                // the player's item count.
                if (resolved >= 0 && resolved < player.getMediaItemCount()) {
                    player.seekToDefaultPosition(resolved);
                    player.prepare();
                    player.play();
                    if (logger != null) {
                        DiagnosticsLog.log(logger, "UserAction", Html.format(index, resolved, "QUEUE_PLAY prepared logicalIndex=", " mediaIndex="), null, 12);
                    }
                    playerState.syncState(player);
                } else if (logger != null) {
                    DiagnosticsLog.log(logger, "UserAction", Html.format(index, player.getMediaItemCount(), "QUEUE_PLAY unresolved logicalIndex=", " mediaCount="), "WARN", 8);
                }
                return unit;
            }
        }
    }

    public QueueAction(final int i, final int mode2, final PlaybackSession playerState) {
        mode = mode2;
        index = i;
        this.playerState = playerState;
    }
}
