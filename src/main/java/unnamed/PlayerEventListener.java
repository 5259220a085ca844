/*
 * Receives Media3 Player callbacks and routes them by kind. For kind 0 it reports the first ready
 * or error result to a waiting continuation as a Pair of a success flag and a text. For kind 1 it
 * refreshes a PlaybackSession through applyPlayer, keeps its state and play-history bookkeeping in
 * step, writes diagnostics and emits events on its bulkQueue or urgentQueue. onMediaItemTransition
 * arms historyPending and onEvents clears it once a history entry is recorded, so those two
 * callbacks share that flag and committedMediaId.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.session.EventDispatcher;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * One listener type for several owners, chosen by kind. Kind 0 expects payload to be the Media3
 * probe's CancellableContinuation and kind
 * 1 a PlaybackSession. Any other kind, handled only in Q, expects a PlayerEventHooks. A wrong
 * payload type fails with ClassCastException on the first handled callback. Callbacks whose switch
 * has only an empty default do nothing for every kind.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * Fixed at construction, so one instance serves a single role for its lifetime.
     */
    public final int kind;
    /**
     * Read and cast again in every handled callback rather than once in the constructor.
     */
    public final Object payload;

    public PlayerEventListener(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onTracksChanged(Tracks value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (this.kind) {
            case 0: {
                CancellableContinuation exoPlayerManager = (CancellableContinuation) this.payload;

                // 3 is Player.STATE_READY; idle, buffering and ended states leave the continuation
                // waiting.
                if (state != 3) {
                    return;
                }

                // Also skipped unless the continuation is still active (its state is NotCompleted),
                // so the result is posted only in that case.
                if (!exoPlayerManager.isActive()) {
                    return;
                }

                // Because this path and onPlayerError both check isActive first, whichever arrives
                // first decides the continuation's result.
                exoPlayerManager.resumeWith(
                        new Pair(
                                Boolean.valueOf(true),
                                "Media3 ready"
                        )
                );

                return;
            }

            case 1:
                // applyPlayer runs before state is read, so the log line and event below see
                // anything it stored there.
                PlaybackSession.applyPlayer((PlaybackSession) this.payload);

                MediaTransition t =
                        (MediaTransition) ((PlaybackSession) this.payload)
                                .state
                                .getValue();

                if (((PlaybackSession) this.payload).logger != null) {
                    // A null mediaId is logged as an empty string and passed to
                    // StringUtils.truncate with 120, while the event below keeps the raw, possibly
                    // null, value.
                    String id = t.mediaId != null ? t.mediaId : "";
                    DiagnosticsLog log = ((PlaybackSession) this.payload).logger;
                    String shortId = StringUtils.truncate(id, 120);

                    // Logged under the "Player" tag with a null level, unlike the error path,
                    // which passes "ERROR".
                    DiagnosticsLog.log(
                            log,
                            "Player",
                            new StringBuilder(
                                    "PLAYBACK_STATE state="
                            ).append(state)
                                    .append(" mediaId=")
                                    .append(shortId)
                                    .append(" logicalIndex=")
                                    .append(t.logicalIndex)
                                    .append(" queueSize=")
                                    .append(t.queue.size())
                                    .append(" mode=")
                                    .append(t.playOrder.name())
                                    .toString(),
                            null,
                            12
                    );
                }

                // The second slot holds the state and the fourth is null; TRANSITION events swap
                // this, filling the fourth with the reason.
                PlayerEvent event =
                        new PlayerEvent(
                                "STATE",
                                state,
                                t.mediaId,
                                null,
                                t.logicalIndex,
                                t.queue.size(),
                                8
                        );

                ((PlaybackSession) this.payload).bulkQueue.tryEmit(event);
            // Case 1 falls through into this empty default, which adds nothing.
            default:
        }
    }

    @Override
    public final void onSeekBackIncrementChanged(long value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
        switch (this.kind) {
            case 0:
                return;

            case 1:
                // For kind 1, play-state, shuffle, repeat and metadata changes only call
                // applyPlayer; none of them log or emit an event.
                PlaybackSession.applyPlayer((PlaybackSession) this.payload);
            default:
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onCues(CueGroup value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // There is no default branch, so kinds other than 0 and 1 ignore errors.
        switch (this.kind) {
            case 0:
                CancellableContinuation exoPlayerManager = (CancellableContinuation) this.payload;

                // Same active gate as the ready report in F: nothing is posted otherwise.
                if (!exoPlayerManager.isActive()) {
                    return;
                }

                // For example, a null message with code name ERROR_CODE_UNSPECIFIED posts the pair
                // (false, "ERROR_CODE_UNSPECIFIED: ").
                String msg1 = error.getErrorCodeName();
                String msg = error.getMessage();

                // getMessage can be null; the empty string keeps concat from throwing. The posted
                // text is error.getErrorCodeName(), then ": ", then the Z result.
                if (msg == null) {
                    msg = "";
                }

                exoPlayerManager.resumeWith(
                        new Pair(
                                Boolean.valueOf(false),
                                msg1
                                        .concat(": ")
                                        .concat(
                                                StringUtils.truncate(msg, 120)
                                        )
                        )
                );

                return;

            case 1: {
                int sg;
                boolean shouldResume;
                MediaTransition transition;
                MediaTransition failedTransition;

                // Kind 1 turns the error into a user text, stores it in the session state, decides
                // shouldResume, logs, and emits a PlaybackFailureEvent, in that order.
                PlaybackSession payload =
                        (PlaybackSession) this.payload;

                // playerHolder is only queried through isDone and get below, never awaited.
                FutureResult esFuture =
                        payload.playerHolder;

                Object esResult;

                LockRequest locker =
                        payload.state;

                // transition is read before the update below, so it still holds the pre-error
                // state and supplies the mediaId for the emitted event.
                transition =
                        (MediaTransition) locker.getValue();

                // errorCode is the numeric Media3 code; getErrorCodeName gives its constant name,
                // which the fallback text and the log use.
                sg = error.errorCode;

                String userMessage;

                // Codes map to the texts they show. 2001 and 2002 mean the stream could not be
                // reached, 2004 that the server rejected it, and 3003 and 4005 an unsupported
                // format. Any other code falls back to a generic text naming error.getErrorCodeName().
                if (sg == 2001 || sg == 2002) {
                    userMessage = payload.resolveString(
                            "Couldn’t reach the Navidrome audio stream.",
                            "无法连接 Navidrome 音频流。"
                    );
                } else if (sg == 2004) {
                    userMessage = payload.resolveString(
                            "The server rejected the audio stream.",
                            "服务器拒绝了音频流。"
                    );
                } else if (sg == 3003 || sg == 4005) {
                    userMessage = payload.resolveString(
                            "This audio format isn’t supported on this device.",
                            "此设备不支持这个音频格式。"
                    );
                } else {
                    // For code 1000, named ERROR_CODE_UNSPECIFIED, this yields "Playback failed
                    // (ERROR_CODE_UNSPECIFIED)." or its Chinese counterpart, whichever
                    // resolveString picks.
                    userMessage = payload.resolveString(
                            "Playback failed ("
                                    .concat(error.getErrorCodeName())
                                    .concat(")."),
                            "播放失败（"
                                    .concat(error.getErrorCodeName())
                                    .concat("）。")
                    );
                }

                // The copy carries userMessage and passes false in each boolean slot; the trailing
                // 524175 is handed to copy unchanged.
                failedTransition =
                        MediaTransition.copy(
                                transition,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                userMessage,
                                0L,
                                0L,
                                null,
                                0,
                                false,
                                0,
                                null,
                                null,
                                null,
                                null,
                                false,
                                524175
                        );

                // The failed state is stored before the playWhenReady lookup, so it is in place
                // whatever that lookup does.
                locker.updateState(null, failedTransition);

                try {
                    // An unfinished playerHolder yields true; get is only called once isDone is
                    // true, and its result is asked for getPlayWhenReady.
                    esResult = esFuture.isDone()
                            ? ((EventDispatcher) esFuture.get()).getPlayWhenReady()
                            : true;
                } catch (Throwable throwable) {
                    esResult = new Failure2(throwable);
                }

                // Any throwable from get or getPlayWhenReady also becomes true, so shouldResume is
                // false only when a completed holder reports playWhenReady false.
                if (esResult instanceof Failure2) {
                    esResult = Boolean.TRUE;
                }

                // Every path above leaves a Boolean in esResult, so this unboxing cast holds.
                shouldResume =
                        ((Boolean) esResult)
                                .booleanValue();

                if (
                        payload.logger != null
                ) {
                    DiagnosticsLog log =
                            payload.logger;

                    StringBuilder message =
                            new StringBuilder(
                                    "Media3 error "
                            );

                    message.append(error.getErrorCodeName());
                    message.append(": ");
                    // A null getMessage is appended as the text "null" here, unlike the kind 0
                    // path, which uses an empty string.
                    message.append(error.getMessage());
                    message.append(
                            " shouldResume="
                    );
                    message.append(shouldResume);

                    String generated =
                            message.toString();

                    // Logged at ERROR level; the history-failure path uses WARN and the other
                    // lines pass a null level.
                    DiagnosticsLog.log(
                            log,
                            "Player",
                            generated,
                            "ERROR",
                            8
                    );
                }

                // The event takes the raw error message, not userMessage, plus the shouldResume
                // decision.
                PlaybackFailureEvent snapshot =
                        new PlaybackFailureEvent(
                                transition.mediaId,
                                error.errorCode,
                                error.getErrorCodeName(),
                                error.getMessage(),
                                shouldResume
                        );

                // Errors go to urgentQueue, while state and transition events go to bulkQueue.
                payload.urgentQueue.tryEmit(snapshot);

                return;
            }
        }
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        switch (this.kind) {
            case 0:
                return;

            case 1: {
                PlaybackSession sessionele =
                        (PlaybackSession) this.payload;
                // diagnostics may be null, and every log call below checks it first.
                DiagnosticsLog diagnostics = sessionele.logger;

                // History is committed only while historyPending is set, the player is playing and
                // suppressHistory is off; onEvents fires after many kinds of change, so this check
                // repeats until a commit succeeds.
                if (
                        sessionele.historyPending &&
                                (
                                        player.isPlaying() &&
                                                !sessionele.suppressHistory
                                )
                ) {
                    String runnable;
                    TrackInfo trackInfo;

                    // The player's current item must have a mediaId, which becomes
                    // committedMediaId on success.
                    MediaItem item = player.getCurrentMediaItem();

                    // Each early return below leaves historyPending set, so a later onEvents call
                    // tries again.
                    if (item == null) {
                        return;
                    }

                    runnable = item.mediaId;

                    if (runnable == null) {
                        return;
                    }

                    List entries = sessionele.tracks;
                    // The track is looked up by the player's current index in sessionele.tracks,
                    // and a null result stops the commit.
                    QueueSource entry = (QueueSource) ListUtils.getOrNull(
                            player.getCurrentMediaItemIndex(),
                            entries
                    );

                    if (entry == null) {
                        return;
                    }

                    trackInfo = entry.track;

                    // The commit goes ahead only when keyOf of the listed track equals the
                    // player's mediaId, so a tracks list out of step with the player records
                    // nothing.
                    if (!PlaybackSession.keyOf(trackInfo).equals(runnable)) {
                        return;
                    }

                    Object originalServer;

                    try {
                        // The second argument is the recent-limit count read from resourcesHolder;
                        // a throwable from reading that limit or from record is caught into
                        // Failure2.
                        sessionele.history
                                .record(
                                        trackInfo,
                                        (((ResourceProvider) sessionele.resourcesHolder.getValue())
                                                .recentLimit()
                                                .count)
                                );
                        // Unit.INSTANCE marks success, and a Failure2 built from the caught
                        // throwable marks failure.
                        originalServer =
                                Unit.INSTANCE;
                    } catch (Throwable th) {
                        originalServer =
                                new Failure2(th);
                    }

                    if (!(originalServer instanceof Failure2)) {
                        // Clearing historyPending means an item is recorded once per arming by
                        // onMediaItemTransition, and committedMediaId lets that callback skip
                        // re-arming on a playlist change that keeps the same item.
                        sessionele.historyPending = false;
                        sessionele.committedMediaId =
                                runnable;

                        LockRequest lockHolder =
                                sessionele.historyRevision;
                        Number value =
                                (Number) lockHolder.getValue();

                        // historyRevision goes up by one on each successful commit, for example
                        // from 4 to 5.
                        lockHolder.updateState(
                                null,
                                value.longValue() + 1L
                        );

                        if (diagnostics != null) {
                            // The reason text is fixed because this is the only place in this
                            // listener that commits history.
                            String generated = "HISTORY_COMMIT mediaId="
                                    + runnable
                                    + " reason=media3-is-playing";

                            DiagnosticsLog.log(
                                    diagnostics,
                                    "Player",
                                    generated,
                                    null,
                                    12
                            );
                        }
                    }

                    // On failure historyPending stays set, so the record is retried on the next
                    // event and a WARN line is written for each failed attempt.
                    Throwable failure = ResultCompat.exceptionOrNull(originalServer);

                    if (failure != null && diagnostics != null) {
                        // Only the exception's simple class name is logged, not its message.
                        String failureMessage =
                                "HISTORY_COMMIT failed type=".concat(failure.getClass().getSimpleName());

                        DiagnosticsLog.log(
                                diagnostics,
                                "Player",
                                failureMessage,
                                "WARN",
                                8
                        );
                    }
                }

                return;
            }

            default: {
                // The four hooks are cast and called in order, first to fourth; a cast failure on
                // a later hook comes after the earlier hooks have already run.
                PlayerEventHooks payload =
                        (PlayerEventHooks) this.payload;

                ((y53) payload.firstHook).a();
                ((z53) payload.secondHook).a();
                ((a63) payload.thirdHook).a();
                ((b63) payload.fourthHook).a();

                return;
            }
        }
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int first, boolean second) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
        switch (this.kind) {
            case 0:
                return;

            case 1:
                PlaybackSession.applyPlayer((PlaybackSession) this.payload);
            default:
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onRepeatModeChanged(int value) {
        switch (this.kind) {
            case 0:
                return;

            case 1:
                PlaybackSession.applyPlayer((PlaybackSession) this.payload);
            default:
        }
    }

    @Override
    public final void onSeekForwardIncrementChanged(long value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPositionDiscontinuity(int value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
        switch (this.kind) {
            case 0:
                return;

            case 1:
                PlaybackSession.applyPlayer((PlaybackSession) this.payload);
            default:
        }
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata metadata) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes value) {
        switch (this.kind) {
            default:
        }
    }

    /**
     * Timeline changes trigger nothing for any kind, including no applyPlayer call for kind 1.
     */
    @Override
    public final void onTimelineChanged(Timeline value, int reason) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onMetadata(Metadata value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onLoadingChanged(boolean value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onCues(List values) {
        switch (this.kind) {
            default:
        }
    }

    /**
     * Kind 1 does not call applyPlayer on play-when-ready changes, only on isPlaying changes.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onVolumeChanged(float value) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {
        switch (this.kind) {
            case 0: {
                break;
            }

            case 1:
                PlaybackSession sessionelement =
                        (PlaybackSession) this.payload;

                // Reason 3 is MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED. A playlist change
                // that keeps the already committed item does not re-arm history, but any other
                // transition does, even to the same item, for example a repeat with reason 0.
                if (
                        !Intrinsics.areEqual(item != null ? item.mediaId : null, sessionelement.committedMediaId) ||
                                reason != 3
                ) {
                    // This callback only sets the flag; clearing it is left to a successful commit
                    // in onEvents.
                    sessionelement.historyPending = true;
                }

                // Arming happens before applyPlayer, and state is read after it, as in the
                // state-change path.
                PlaybackSession.applyPlayer(sessionelement);

                MediaTransition storedTransition =
                        (MediaTransition) sessionelement.state
                                .getValue();

                if (sessionelement.logger != null) {
                    DiagnosticsLog log = sessionelement.logger;
                    String id = item != null ? item.mediaId : null;

                    if (id == null) {
                        id = "";
                    }

                    String shortId = StringUtils.truncate(id, 120);

                    // Logged as MEDIA_TRANSITION, with the reason in place of the state.
                    DiagnosticsLog.log(
                            log,
                            "Player",
                            new StringBuilder(
                                    "MEDIA_TRANSITION reason="
                            ).append(reason)
                                    .append(" mediaId=")
                                    .append(shortId)
                                    .append(" logicalIndex=")
                                    .append(storedTransition.logicalIndex)
                                    .append(" queueSize=")
                                    .append(storedTransition.queue.size())
                                    .append(" mode=")
                                    .append(storedTransition.playOrder.name())
                                    .toString(),
                            null,
                            12
                    );
                }

                // The event keeps the raw mediaId, which is null when item is null, while the log
                // above uses an empty string.
                String mediaId = item != null ? item.mediaId : null;

                // TRANSITION events leave the state slot null and carry the reason in the fourth
                // slot.
                PlayerEvent trackTransitionEvent =
                        new PlayerEvent(
                                "TRANSITION",
                                null,
                                mediaId,
                                reason,
                                storedTransition.logicalIndex,
                                storedTransition.queue.size(),
                                2
                        );

                ((PlaybackSession) this.payload).bulkQueue.tryEmit(trackTransitionEvent);

            default:
        }
    }
}
