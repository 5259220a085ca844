/*
 * Bundles many small callbacks into one AppLogger whose invoke switches on opcode, reading
 * receiver, argument and the call's p0 as the types that case needs. Opcodes 0 to 4 act on a
 * PlaybackSession and its EventDispatcher: recovering from a playback error, inserting a track to
 * play next, applying a play order, trimming items after the current one, and saving then clearing
 * the player. Most of these change the session's tracks list or state together with the player's
 * items and then call syncState so both stay aligned. The other opcodes serve composition reads,
 * recomposer shutdown, fling dispatch, a database insert, state setters, placement, resource
 * closing, draining an accumulated value and lifecycle-bound content setup.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.ZIndexNode;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.session.EventDispatcher;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;

/**
 * One callback type that dispatches on opcode. receiver, argument and p0 are cast to the types
 * each opcode expects, so a mismatched opcode throws ClassCastException.
 * The queue opcodes (0-4) are consumers of PlaybackSession.runWhenReady, hence an AppLogger.
 */
public final class Callback6 implements AppLogger {
    /**
     * Selects the switch case in invoke; any value other than 0 to 13 falls into the default
     * lifecycle case.
     */
    public final int opcode;
    /**
     * First captured object; its type depends on opcode, for example the PlaybackSession in cases
     * 0 to 4 or the ControlledComposition in case 5. Case 8 never reads it.
     */
    public final Object receiver;
    /**
     * Second captured object; null is handled only where a case checks for it, as in case 5 (the
     * set), case 6 (the cause) and case 12 (the close predicate).
     */
    public final Object argument;

    public Callback6(int opcode, Object obj, Object obj2) {
        this.opcode = opcode;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * Always returns Unit.INSTANCE; the real result is the side effects on receiver, argument and
     * p0.
     */
    @Override
    public final Object invoke(Object p0) {
        int i = this.opcode;
        // Preset repeat mode for case 2, kept only when the play order's ordinal is 3 and the
        // queue is not explicit.
        int repeatMode = 2;
        int removedCount = 0;
        // Used by case 12: when no close predicate is given, the resource is closed.
        boolean closeByDefault = true;
        switch (i) {
            case 0: {
                PlaybackSession downloadManager = (PlaybackSession) this.receiver;
                Action onQueueEnd = (Action) this.argument;
                EventDispatcher playerService = (EventDispatcher) p0;
                Unit unit = Unit.INSTANCE;
                // With no next item the error ends the queue: QUEUE_END is logged and control
                // passes to onQueueEnd without touching the player.
                if (!playerService.hasNextMediaItem()) {
                    DiagnosticsLog logger32 = downloadManager.logger;
                    if (logger32 != null) {
                        DiagnosticsLog.log(logger32, "Player", "QUEUE_END logical=false reason=media3-error index=" + playerService.getCurrentIndex() + " size=" + playerService.getItemCount(), "WARN", 8);
                    }
                    onQueueEnd.invoke();
                } else {
                    // Otherwise the error is treated as a skip: the session's recovery runs first,
                    // then the player moves to the next item and restarts, and the session state
                    // is resynced from the player.
                    downloadManager.recoverFromError("native-auto-skip");
                    DiagnosticsLog logger3 = downloadManager.logger;
                    if (logger3 != null) {
                        int from = playerService.getCurrentIndex();
                        int size = playerService.getItemCount();
                        String mode = downloadManager.playOrder.name();
                        DiagnosticsLog.log(logger3, "Player", "AUTO_NEXT native reason=media3-error from=" + from + " size=" + size + " mode=" + mode, null, 12);
                    }
                    playerService.seekToNextMediaItem();
                    playerService.play();
                    playerService.prepare();
                    downloadManager.syncState(playerService);
                }
                return unit;
            }
            case 1: {
                PlaybackSession downloadManager2 = (PlaybackSession) this.receiver;
                QueueSource queueItem = (QueueSource) this.argument;
                EventDispatcher playerService2 = (EventDispatcher) p0;
                // Insert position is just after the current item, clamped into 0..itemCount;
                // current index 2 with 5 items gives 3, and a current index of -1 gives 0.
                int clamp = MathUtils.clamp(playerService2.getCurrentIndex() + 1, 0, playerService2.getItemCount());
                List queue = downloadManager2.tracks;
                LockRequest mutableState2 = downloadManager2.state;
                ArrayList list = ListUtils.toMutableList(queue);
                int size = list.size();
                // The tracks list can be shorter than the player's items, so the position is
                // clamped again to its size; with clamp 3 and 2 tracks the item is appended at 2.
                list.add(clamp <= size ? clamp : size, queueItem);
                downloadManager2.tracks = list;
                MediaItemBuilder itemBuilder = new MediaItemBuilder();
                String url = queueItem.url;
                String artworkUrl = queueItem.artworkUrl;
                TrackInfo track = queueItem.track;
                itemBuilder.setUri(url);
                // The media id is the keyOf track key, the same key stored in the queue entry
                // below, so player items and state entries share an identifier.
                String key = PlaybackSession.keyOf(track);
                String title = track.title;
                itemBuilder.mediaId = key;
                MetadataBuilder metadataBuilder = new MetadataBuilder();
                metadataBuilder.title = title;
                metadataBuilder.artist = track.artist;
                metadataBuilder.album = track.album;
                // Artwork is attached only when the URL is non-null and not blank.
                if (artworkUrl != null && !StringUtils.isBlank(artworkUrl)) {
                    metadataBuilder.artworkUri = Uri.parse(artworkUrl);
                }
                itemBuilder.metadata = new MetadataHolder(metadataBuilder);
                playerService2.insertItem(clamp, itemBuilder.build());
                // With an explicit queue the state's queue is left alone; otherwise the same entry
                // is mirrored into it at the same clamped position and a copy of the state
                // carrying the new list is published.
                if (!((MediaTransition) mutableState2.getValue()).explicitQueue) {
                    ArrayList list1 = ListUtils.toMutableList(((MediaTransition) mutableState2.getValue()).queue);
                    int size1 = list1.size();
                    list1.add(clamp <= size1 ? clamp : size1, new QueueEntry2(PlaybackSession.keyOf(track), track.title, track.artist, queueItem.artworkUrl, track.duration));
                    mutableState2.updateState(null,
                            MediaTransition.copy((MediaTransition) mutableState2.getValue(), null, null, null, null, false, false, null, 0L, 0L, list1, 0,
                            false, 0, null, null, null, null, false, 523775));
                }
                DiagnosticsLog logger33 = downloadManager2.logger;
                if (logger33 != null) {
                    DiagnosticsLog.log(logger33, "UserAction", "QUEUE_PLAY_NEXT inserted mediaIndex=" + clamp + " title=" + StringUtils.truncate(title, 100), null, 12);
                }
                downloadManager2.syncState(playerService2);
                return Unit.INSTANCE;
            }
            case 2: {
                PlaybackSession downloadManager3 = (PlaybackSession) this.receiver;
                PlayOrder playMode = (PlayOrder) this.argument;
                EventDispatcher playerService3 = (EventDispatcher) p0;
                LockRequest mutableState22 = downloadManager3.state;
                boolean logical = ((MediaTransition) mutableState22.getValue()).explicitQueue;
                // Player-level shuffle is on only for SHUFFLE with a non-explicit queue.
                playerService3.setShuffle(playMode == PlayOrder.SHUFFLE && !logical);
                int ordinal = playMode.ordinal();
                // Ordinal 2 maps to repeat mode 1; ordinal 3 keeps the preset 2 unless the queue
                // is explicit; every other order, and ordinal 3 with an explicit queue, maps to 0.
                if (ordinal != 2) {
                    if (ordinal != 3 || logical) {
                        repeatMode = 0;
                    }
                } else {
                    repeatMode = 1;
                }
                playerService3.setRepeatMode(repeatMode);
                DiagnosticsLog logger34 = downloadManager3.logger;
                if (logger34 != null) {
                    String str4 = "PLAYBACK_MODE mode=" + playMode.name() + " logical=" + logical + " queueIndex=" + ((MediaTransition) mutableState22.getValue()).logicalIndex + " queueSize=" + ((MediaTransition) mutableState22.getValue()).queue.size();
                    DiagnosticsLog.log(logger34, "UserAction", str4, null, 12);
                }
                downloadManager3.syncState(playerService3);
                return Unit.INSTANCE;
            }
            case 3: {
                PlaybackSession downloadManager4 = (PlaybackSession) this.receiver;
                String reason = (String) this.argument;
                EventDispatcher playerService4 = (EventDispatcher) p0;
                Unit unit2 = Unit.INSTANCE;
                // Trimming applies only to an explicit queue with a valid current item; otherwise
                // nothing is removed, logged or synced.
                if (((MediaTransition) downloadManager4.state.getValue()).explicitQueue) {
                    int currentIndex = playerService4.getCurrentIndex();
                    if (currentIndex >= 0) {
                        int index = playerService4.getItemCount() - 1;
                        int firstAfterCurrent = currentIndex + 1;
                        // Removing from the last index down to currentIndex + 1 keeps the lower
                        // indices valid during removal; current index 1 with 5 items removes 4, 3
                        // and 2 and counts 3. If the current item is last, the loop is skipped but
                        // the trim is still logged and synced.
                        if (firstAfterCurrent <= index) {
                            // Remove every item after the current one, from the end backwards.
                            while (true) {
                                playerService4.removeMediaItem(index);
                                // The tracks list is trimmed at the same index only when it has
                                // that index, since it may be shorter than the player's list.
                                if (index >= 0 && index < downloadManager4.tracks.size()) {
                                    ArrayList list = ListUtils.toMutableList(downloadManager4.tracks);
                                    list.remove(index);
                                    downloadManager4.tracks = list;
                                }
                                removedCount++;
                                if (index == firstAfterCurrent) {
                                    break;
                                }
                                index--;
                            }
                        }
                        DiagnosticsLog logger35 = downloadManager4.logger;
                        if (logger35 != null) {
                            int remaining = playerService4.getItemCount();
                            int logicalIndex = ((MediaTransition) downloadManager4.state.getValue()).logicalIndex;
                            String str6 = "PREFETCH_TRIM reason=" + reason + " currentMedia=" + currentIndex + " removed=" + removedCount + " remaining=" + remaining + " logicalIndex=" + logicalIndex;
                            DiagnosticsLog.log(logger35, "Player", str6, null, 12);
                        }
                        downloadManager4.syncState(playerService4);
                    }
                }
                return unit2;
            }
            case 4: {
                PlaybackSession downloadManager5 = (PlaybackSession) this.receiver;
                CompletableJob lyricsOptions = (CompletableJob) this.argument;
                EventDispatcher playerService5 = (EventDispatcher) p0;
                // The snapshot is saved before the items are cleared so it still sees the queue;
                // completing the job last tells waiters that the stop has finished.
                downloadManager5.saveSnapshot(playerService5, true);
                playerService5.clearMediaItems();
                playerService5.stop();
                lyricsOptions.complete();
                return Unit.INSTANCE;
            }
            case 5: {
                ControlledComposition contentHost = (ControlledComposition) this.receiver;
                MutableScatterSet objectSet = (MutableScatterSet) this.argument;
                // Records p0 as read by the composition, and also collects it into the set when
                // one was supplied.
                contentHost.recordReadOf(p0);
                if (objectSet != null) {
                    objectSet.add(p0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RecomposerEffect recomposerEffect = (RecomposerEffect) this.receiver;
                Throwable cause = (Throwable) this.argument;
                Throwable closeCause = (Throwable) p0;
                synchronized (recomposerEffect.lock) {
                    // Under the recomposer's lock, a close cause that is not a cancellation is
                    // attached to cause as suppressed; then cause, possibly null, is stored as the
                    // error and the state becomes ShutDown.
                    if (cause != null && closeCause != null && !(closeCause instanceof CancellationException)) {
                        CoroutineUtils.addSuppressed(cause, closeCause);
                    }
                    recomposerEffect.error = cause;
                    recomposerEffect.stateFlow.updateState(null, Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                FlingController flingController = (FlingController) this.receiver;
                DecayAnimation decayAnimation = (DecayAnimation) this.argument;
                DragEvent dragEvent = (DragEvent) p0;
                // The sign reverses the vector for a reversed drag; orientation picks which
                // copyWith variant is applied to the drag position before it is scaled and
                // dispatched.
                float f = dragEvent.reverse ? -1.0f : 1.0f;
                long position = dragEvent.position;
                flingController.dispatch(1, PackedVelocity.scale(decayAnimation.orientation == Orientation.Horizontal ? PackedVelocity.copyWith(position, 0.0f, 1) : PackedVelocity.copyWith(position, 0.0f, 2), f));
                return Unit.INSTANCE;
            }
            case 8: {
                ConfigHolder configHolder = (ConfigHolder) this.argument;
                SQLiteConnection connection = (SQLiteConnection) p0;
                // INSERT OR REPLACE makes a row with an existing key overwrite the stored one
                // instead of failing.
                SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `servers` (`id`,`displayName`,`baseUrl`,`username`,`credentialRef`,`enabled`,`isActive`,`createdAtEpochMs`,`updatedAtEpochMs`,`apiVersion`,`serverType`,`serverVersion`,`openSubsonic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    ServerAdapter.bind(statement, configHolder);
                    statement.step();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, e);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);
                return Unit.INSTANCE;
            }
            case 9: {
                LxSourceImporter lxSourceImporter = (LxSourceImporter) this.receiver;
                MutableState mutableState3 = (MutableState) this.argument;
                LxSource lxSource = (LxSource) p0;
                // Stores whatever updateEntry returns for the given source into the state.
                mutableState3.setValue(lxSourceImporter.updateEntry(lxSource));
                return Unit.INSTANCE;
            }
            case 10: {
                MutableState mutableState32 = (MutableState) this.receiver;
                MutableState mutableState33 = (MutableState) this.argument;
                ScriptEntry songInfo = (ScriptEntry) p0;
                // Copies the chosen entry's url into the first state and sets the second to false.
                mutableState32.setValue(songInfo.url);
                mutableState33.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                // Places the placeable at the origin, reading the z-index from the node at
                // placement time.
                Placeable dimensions = (Placeable) this.receiver;
                ZIndexNode graphicsParams = (ZIndexNode) this.argument;
                ((Placeable.PlacementScope) p0).place(dimensions, 0, 0, graphicsParams.getZIndex());
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 contentSlot = (Function0) this.receiver;
                Function0 contentSlot2 = (Function0) this.argument;
                Resource resource = (Resource) p0;
                contentSlot.invoke();
                // The first slot always runs; the resource is then closed if the second slot
                // returns true, or whenever no second slot was given.
                if (contentSlot2 != null ? ((Boolean) contentSlot2.invoke()).booleanValue() : closeByDefault) {
                    resource.close();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Animatable2 animatable2 = (Animatable2) this.receiver;
                Function1 consumer2 = (Function1) this.argument;
                // Reads and zeroes the value before calling the consumer, so the same amount is
                // not delivered twice.
                float f2 = animatable2.value;
                animatable2.value = 0.0f;
                consumer2.invoke(Float.valueOf(f2));
                return Unit.INSTANCE;
            }
            default: {
                WrappedComposition composeHost = (WrappedComposition) this.receiver;
                ActionSlot actionSlot = (ActionSlot) this.argument;
                Object hostView = p0;
                // A disposed host ignores the call; otherwise pendingSlot is updated first so the
                // latest slot is the one later used.
                if (!composeHost.disposed) {
                    LifecycleOwner lifecycleProvider = WrappedComposition.lifecycleOwnerOf(hostView);
                    View view = composeHost.owner;
                    Lifecycle lifecycle = lifecycleProvider.getLifecycle();
                    composeHost.pendingSlot = actionSlot;
                    // On first use the host observes the lifecycle found for hostView, registering
                    // on the view's handler looper: directly when already on it, or by posting to
                    // the view.
                    if (composeHost.lifecycleScope == null) {
                        if (Checks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            composeHost.lifecycleScope = lifecycle;
                            lifecycle.addObserver(composeHost);
                        } else {
                            view.post(() -> { composeHost.lifecycleScope = lifecycle; lifecycle.addObserver(composeHost); });
                        }
                    } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        Composition contentHost = composeHost.composer;
                        StateConsumer stateConsumer = new StateConsumer(composeHost, hostView, actionSlot, 10);
                        contentHost.setContent((Function2) new ActionSlot(-1723985096, true, stateConsumer));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
