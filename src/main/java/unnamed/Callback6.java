package unnamed;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * One callback type that dispatches on opcode. receiver, argument and p0 are cast to the types
 * each opcode expects, so a mismatched opcode throws ClassCastException.
 */
public final class Callback6 implements Consumer2 {
    public final int opcode;
    public final Object receiver;
    public final Object argument;

    public Callback6(int opcode, Object obj, Object obj2) {
        this.opcode = opcode;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.opcode;
        int repeatMode = 2;
        int removedCount = 0;
        boolean closeByDefault = true;
        switch (i) {
            case 0: {
                DownloadManager downloadManager = (DownloadManager) this.receiver;
                Action onQueueEnd = (Action) this.argument;
                PlayerService playerService = (PlayerService) p0;
                UnitResult unit = UnitResult.INSTANCE;
                // After a playback error with nothing playable left, queue end is logged and
                // onQueueEnd runs. Otherwise playback moves to the next item and resumes.
                if (!playerService.hasPlayableItem()) {
                    Logger3 logger32 = downloadManager.logger;
                    if (logger32 != null) {
                        Logger3.log(logger32, "Player", "QUEUE_END logical=false reason=media3-error index=" + playerService.getCurrentIndex() + " size=" + playerService.getItemCount(), "WARN", 8);
                    }
                    onQueueEnd.invoke();
                } else {
                    downloadManager.record("native-auto-skip");
                    Logger3 logger3 = downloadManager.logger;
                    if (logger3 != null) {
                        int from = playerService.getCurrentIndex();
                        int size = playerService.getItemCount();
                        String mode = downloadManager.playMode.name();
                        Logger3.log(logger3, "Player", "AUTO_NEXT native reason=media3-error from=" + from + " size=" + size + " mode=" + mode, null, 12);
                    }
                    playerService.prepareNext();
                    playerService.play();
                    playerService.resume();
                    downloadManager.publishState(playerService);
                }
                return unit;
            }
            case 1: {
                DownloadManager downloadManager2 = (DownloadManager) this.receiver;
                QueueItem queueItem = (QueueItem) this.argument;
                PlayerService playerService2 = (PlayerService) p0;
                // Inserts right after the current item, clamped to [0, itemCount]. For example,
                // current 2 of 5 gives 3, and current -1 gives 0.
                int clamp = MathUtils.clamp(playerService2.getCurrentIndex() + 1, 0, playerService2.getItemCount());
                List queue = downloadManager2.queue;
                MutableState2 mutableState2 = downloadManager2.queueState;
                ArrayList list = ListUtils.toMutableList(queue);
                int size = list.size();
                // Clamped again to the local queue size, since the local queue can be shorter than
                // the player's list.
                list.add(clamp <= size ? clamp : size, queueItem);
                downloadManager2.queue = list;
                MediaItemBuilder itemBuilder = new MediaItemBuilder();
                String url = queueItem.url;
                String artworkUrl = queueItem.artworkUrl;
                QueueEntry track = queueItem.track;
                itemBuilder.setUri(url);
                String key = DownloadManager.keyOf(track);
                String title = track.title;
                itemBuilder.mediaId = key;
                TrackMetadataBuilder metadataBuilder = new TrackMetadataBuilder();
                metadataBuilder.title = title;
                metadataBuilder.artist = track.artist;
                metadataBuilder.album = track.album;
                if (artworkUrl != null && !StringUtils2.isBlank(artworkUrl)) {
                    metadataBuilder.artworkUri = Uri.parse(artworkUrl);
                }
                itemBuilder.metadata = new TrackMetadata(metadataBuilder);
                playerService2.insertMediaItem(clamp, itemBuilder.build());
                // The displayed queue is only updated here outside logical mode.
                if (!((MediaTransition) mutableState2.getValue()).logical) {
                    ArrayList list1 = ListUtils.toMutableList(((MediaTransition) mutableState2.getValue()).queue);
                    int size1 = list1.size();
                    list1.add(clamp <= size1 ? clamp : size1, new QueueEntry2(DownloadManager.keyOf(track), track.title, track.artist, queueItem.artworkUrl, track.durationSeconds));
                    mutableState2.updateState(null,
                            MediaTransition.copy((MediaTransition) mutableState2.getValue(), null, null, null, null, false, false, null, 0L, 0L, list1, 0,
                            false, 0, null, null, null, null, false, 523775));
                }
                Logger3 logger33 = downloadManager2.logger;
                if (logger33 != null) {
                    Logger3.log(logger33, "UserAction", "QUEUE_PLAY_NEXT inserted mediaIndex=" + clamp + " title=" + StringUtils2.truncate(title, 100), null, 12);
                }
                downloadManager2.publishState(playerService2);
                return UnitResult.INSTANCE;
            }
            case 2: {
                DownloadManager downloadManager3 = (DownloadManager) this.receiver;
                PlayMode playMode = (PlayMode) this.argument;
                PlayerService playerService3 = (PlayerService) p0;
                MutableState2 mutableState22 = downloadManager3.queueState;
                boolean logical = ((MediaTransition) mutableState22.getValue()).logical;
                // Shuffle is only enabled for SHUFFLE outside logical mode.
                playerService3.setShuffle(playMode == PlayMode.SHUFFLE && !logical);
                int ordinal = playMode.ordinal();
                // Ordinal 2 gives repeat mode 1, and ordinal 3 gives 2 unless logical. Every other
                // case gives 0.
                if (ordinal != 2) {
                    if (ordinal != 3 || logical) {
                        repeatMode = 0;
                    }
                } else {
                    repeatMode = 1;
                }
                playerService3.setRepeatMode(repeatMode);
                Logger3 logger34 = downloadManager3.logger;
                if (logger34 != null) {
                    String str4 = "PLAYBACK_MODE mode=" + playMode.name() + " logical=" + logical + " queueIndex=" + ((MediaTransition) mutableState22.getValue()).queueIndex + " queueSize=" + ((MediaTransition) mutableState22.getValue()).queue.size();
                    Logger3.log(logger34, "UserAction", str4, null, 12);
                }
                downloadManager3.publishState(playerService3);
                return UnitResult.INSTANCE;
            }
            case 3: {
                DownloadManager downloadManager4 = (DownloadManager) this.receiver;
                String reason = (String) this.argument;
                PlayerService playerService4 = (PlayerService) p0;
                UnitResult unit2 = UnitResult.INSTANCE;
                // Only logical mode trims items after the current one. Otherwise nothing is
                // removed or published.
                if (((MediaTransition) downloadManager4.queueState.getValue()).logical) {
                    int currentIndex = playerService4.getCurrentIndex();
                    // With no current item (-1) nothing is trimmed, logged or published.
                    if (currentIndex >= 0) {
                        int index = playerService4.getItemCount() - 1;
                        int firstAfterCurrent = currentIndex + 1;
                        if (firstAfterCurrent <= index) {
                            // Remove every item after the current one, from the end backwards.
                            while (true) {
                                // Removing from the end leaves lower indices valid after each
                                // removal.
                                playerService4.removeMediaItem(index);
                                // The local queue entry is removed only if that index exists
                                // there, because it can be shorter than the player's list.
                                if (index >= 0 && index < downloadManager4.queue.size()) {
                                    ArrayList list = ListUtils.toMutableList(downloadManager4.queue);
                                    list.remove(index);
                                    downloadManager4.queue = list;
                                }
                                removedCount++;
                                if (index == firstAfterCurrent) {
                                    break;
                                }
                                index--;
                            }
                        }
                        Logger3 logger35 = downloadManager4.logger;
                        if (logger35 != null) {
                            int remaining = playerService4.getItemCount();
                            int logicalIndex = ((MediaTransition) downloadManager4.queueState.getValue()).queueIndex;
                            String str6 = "PREFETCH_TRIM reason=" + reason + " currentMedia=" + currentIndex + " removed=" + removedCount + " remaining=" + remaining + " logicalIndex=" + logicalIndex;
                            Logger3.log(logger35, "Player", str6, null, 12);
                        }
                        downloadManager4.publishState(playerService4);
                    }
                }
                return unit2;
            }
            case 4: {
                DownloadManager downloadManager5 = (DownloadManager) this.receiver;
                LyricsOptions lyricsOptions = (LyricsOptions) this.argument;
                PlayerService playerService5 = (PlayerService) p0;
                // The queue is synced before resources are released and playback stops.
                // lyricsOptions completes last.
                downloadManager5.syncQueue(playerService5, true);
                playerService5.releaseResources();
                playerService5.stop();
                lyricsOptions.complete();
                return UnitResult.INSTANCE;
            }
            case 5: {
                ContentHost contentHost = (ContentHost) this.receiver;
                ObjectSet objectSet = (ObjectSet) this.argument;
                contentHost.accept(p0);
                // objectSet is optional; when it is null the item is only passed to contentHost.
                if (objectSet != null) {
                    objectSet.add(p0);
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                RecomposerEffect recomposerEffect = (RecomposerEffect) this.receiver;
                Throwable cause = (Throwable) this.argument;
                Throwable closeCause = (Throwable) p0;
                // error and the ShutDown state are set under one lock, so other holders of that
                // lock see both or neither.
                synchronized (recomposerEffect.lock) {
                    // A close cause is attached to the original cause as suppressed, except when
                    // it is a CancellationException or either cause is null.
                    if (cause != null && closeCause != null && !(closeCause instanceof CancellationException)) {
                        CoroutineUtils.addSuppressed(cause, closeCause);
                    }
                    recomposerEffect.error = cause;
                    recomposerEffect.stateFlow.updateState(null, RecomposerState.ShutDown);
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                FlingController flingController = (FlingController) this.receiver;
                DecayAnimation decayAnimation = (DecayAnimation) this.argument;
                DragEvent dragEvent = (DragEvent) p0;
                // reverse flips the sign of the velocity passed to dispatch.
                float f = dragEvent.reverse ? -1.0f : 1.0f;
                long position = dragEvent.position;
                flingController.dispatch(1, PackedVelocity.scale(decayAnimation.orientation == ScrollOrientation.Horizontal ? PackedVelocity.copyWith(position, 0.0f, 1) : PackedVelocity.copyWith(position, 0.0f, 2), f));
                return UnitResult.INSTANCE;
            }
            case 8: {
                ConfigHolder configHolder = (ConfigHolder) this.argument;
                SqlConnection connection = (SqlConnection) p0;
                // INSERT OR REPLACE overwrites any existing row that conflicts on a unique key.
                SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO `servers` (`id`,`displayName`,`baseUrl`,`username`,`credentialRef`,`enabled`,`isActive`,`createdAtEpochMs`,`updatedAtEpochMs`,`apiVersion`,`serverType`,`serverVersion`,`openSubsonic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    ServerAdapter.bind(statement, configHolder);
                    statement.execute();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Casts.closeResource(statement, e);
                    }
                }
                Casts.closeResource(statement, null);
                return UnitResult.INSTANCE;
            }
            case 9: {
                LxSourceImporter lxSourceImporter = (LxSourceImporter) this.receiver;
                MutableState3 mutableState3 = (MutableState3) this.argument;
                LxSource lxSource = (LxSource) p0;
                mutableState3.setValue(lxSourceImporter.updateEntry(lxSource));
                return UnitResult.INSTANCE;
            }
            case 10: {
                MutableState3 mutableState32 = (MutableState3) this.receiver;
                MutableState3 mutableState33 = (MutableState3) this.argument;
                SongInfo songInfo = (SongInfo) p0;
                mutableState32.setValue(songInfo.streamUrl);
                mutableState33.setValue(Boolean.FALSE);
                return UnitResult.INSTANCE;
            }
            case 11: {
                Dimensions dimensions = (Dimensions) this.receiver;
                GraphicsParams graphicsParams = (GraphicsParams) this.argument;
                LayoutPlacer.placeAt((LayoutPlacer) p0, dimensions, graphicsParams.zIndex);
                return UnitResult.INSTANCE;
            }
            case 12: {
                ContentSlot contentSlot = (ContentSlot) this.receiver;
                ContentSlot contentSlot2 = (ContentSlot) this.argument;
                Resource resource = (Resource) p0;
                contentSlot.invoke();
                // contentSlot always runs first. The resource is closed when no predicate is
                // given, or when the predicate returns true.
                if (contentSlot2 != null ? ((Boolean) contentSlot2.invoke()).booleanValue() : closeByDefault) {
                    resource.close();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                Animatable2 animatable2 = (Animatable2) this.receiver;
                Consumer2 consumer2 = (Consumer2) this.argument;
                float f2 = animatable2.value;
                // The value is reset to 0 before the consumer runs, so each accumulated amount is
                // delivered once.
                animatable2.value = 0.0f;
                consumer2.invoke(Float.valueOf(f2));
                return UnitResult.INSTANCE;
            }
            default: {
                ComposeHost composeHost = (ComposeHost) this.receiver;
                ActionSlot actionSlot = (ActionSlot) this.argument;
                HostView hostView = (HostView) p0;
                // Disposed hosts ignore the view entirely.
                if (!composeHost.disposed) {
                    LifecycleProvider lifecycleProvider = hostView.getLifecycleOwner();
                    View view = hostView.view;
                    LifecycleOwnerScope lifecycle = lifecycleProvider.getLifecycle();
                    composeHost.pendingSlot = actionSlot;
                    if (composeHost.lifecycleScope == null) {
                        // The lifecycle is observed only on the view's looper thread. From any
                        // other thread the work is posted to the view.
                        if (Checks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            composeHost.lifecycleScope = lifecycle;
                            lifecycle.observe(composeHost);
                        } else {
                            view.post(new PendingTask(12, composeHost, lifecycle));
                        }
                    } else if (lifecycle.state.compareTo(LifecycleState.CREATED) >= 0) {
                        ContentHost contentHost = composeHost.composer;
                        StateConsumer stateConsumer = new StateConsumer(composeHost, hostView, actionSlot, 10);
                        contentHost.setContent(new ActionSlot(-1723985096, true, stateConsumer));
                    }
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
