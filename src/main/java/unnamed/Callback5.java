/*
 * Carries out one of several playback-failure reactions for a PlaybackSession, chosen by a mode
 * fixed at construction. Most modes replace the session state with a copy of the current
 * MediaTransition whose message is set to a notice picked by resolveString from an English and a
 * Chinese text. Modes 12 and 16 only log a warning, and only when the session has a logger. Mode
 * 13 replaces the state with a freshly built transition. Any unlisted mode returns a new
 * ResourceProvider instead of Unit.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;

public final class Callback5 implements Action {
    /**
     * Chooses the branch in invoke. Values 0 to 16 are handled, and anything else falls to the
     * default branch.
     */
    public final int mode;
    public final PlaybackSession owner;

    public Callback5(PlaybackSession playbackSession, int i) {
        this.mode = i;
        this.owner = playbackSession;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlaybackSession playbackSession = this.owner;
        switch (this.mode) {
            case 0: {
                // Reads the current state value and writes back a copy. Only the message argument
                // differs between the copying cases, except case 15.
                LockRequest state = playbackSession.state;
                // resolveString receives both language texts and decides which one ends up in the
                // state. The trailing 524223 is passed unchanged to MediaTransition.copy, which
                // decides what it selects.
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t set this song to Play Next.", "无法把这首歌设为下一首播放。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 1: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t remove that queue item.", "无法移除这个队列项目。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 2: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t move that song to Play Next.", "无法把这首歌设为下一首播放。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 3: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Seek is unavailable.", "进度调整暂不可用。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 4: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t reorder the queue.", "无法调整队列顺序。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 5: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Playback controls are unavailable.", "播放控制暂不可用。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 6: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Next track is unavailable.", "下一首暂不可用。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 7: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Queue item is unavailable.", "这个队列项目暂不可用。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 8: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Playback mode is unavailable.", "播放模式暂不可用。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 9: {
                LockRequest state = playbackSession.state;
                // Mode 9 produces the same notice as mode 0.
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t set this song to Play Next.", "无法把这首歌设为下一首播放。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 10: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t retry playback.", "无法重试播放。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 11: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t change playback source.", "无法切换播放音源。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 12: {
                DiagnosticsLog diagnosticsLog = playbackSession.logger;
                // With no logger, this mode does nothing and still returns Unit.
                if (diagnosticsLog != null) {
                    DiagnosticsLog.log(diagnosticsLog, "Player", "LX lazy append failed", "WARN", 8);
                }
                return unit;
            }
            case 13: {
                LockRequest state = playbackSession.state;
                // Unlike the other modes, this builds a new transition instead of copying the
                // current value, so every other field of the previous state is replaced by these
                // constructor arguments.
                MediaTransition mediaTransition = new MediaTransition(null, null, null, null, playbackSession.resolveString("Playback controls are unavailable.", "播放控制暂不可用。"), 0L, 0L, null, 0, false, false, null, null, null, null, 524223);
                // getClass on the state field throws NullPointerException if it is null, before
                // the update runs.
                state.getClass();
                state.updateState(null, mediaTransition);
                return unit;
            }
            case 14: {
                LockRequest state = playbackSession.state;
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Previous track is unavailable.", "上一首暂不可用。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
                return unit;
            }
            case 15: {
                LockRequest state = playbackSession.state;
                // Same pattern as the other copying modes, but the trailing value passed to copy
                // is 524191 instead of 524223.
                state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, playbackSession.resolveString("Couldn’t start playback.", "无法开始播放。"), 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524191));
                return unit;
            }
            case 16: {
                DiagnosticsLog diagnosticsLog = playbackSession.logger;
                if (diagnosticsLog != null) {
                    DiagnosticsLog.log(diagnosticsLog, "Player", "Background playback pause unavailable", "WARN", 8);
                }
                return unit;
            }
            default:
                // Only this branch returns something other than Unit. requireNonNull throws
                // NullPointerException when the session has no context.
                return new ResourceProvider(Objects.requireNonNull(playbackSession.context));
        }
    }
}
