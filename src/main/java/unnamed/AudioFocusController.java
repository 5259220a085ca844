/*
 * Keeps the player's audio focus in step with playback through AudioManager. requestFocus looks at
 * the playback state, playWhenReady and focusGain to decide whether to ask for focus, give it up
 * or just report the current state, and returns 1, 0 or -1. The first call that really asks for
 * focus builds an AudioFocusRequestParams with a listener back to this controller and the handler,
 * then caches it in focusRequest for later requests and for abandonFocus. Every state change
 * passes through setFocusState, which derives duckVolume and tells the player only when that
 * volume changes.
 */
package unnamed;

import unnamed.Media3Shapes.PlayerController;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.Objects;

/**
 * Requests and releases audio focus for the player and records the outcome in focusState. The
 * values this class sets itself are 0 after release, 1 after a refused request, 2 after a
 * granted one and 3 after a delayed one. Value 4 only arrives through setFocusState, and only 4
 * lowers the volume.
 */
public final class AudioFocusController {
    /**
     * requireNonNull makes a missing audio service fail with NullPointerException when the
     * supplier runs, instead of surfacing later as a null manager at a focus call.
     */
    public final LazyValue audioManager;
    public PlayerAudioAttributes attributes;
    /**
     * Only setFocusState changes this here; it starts at 1.0 to match the initial state 0.
     */
    public float duckVolume = 1.0F;
    public PlayerController listener;
    public final Handler handler;
    /**
     * Only value 1 lets requestFocus ask for focus; any other value makes it abandon focus, set
     * state 0 and return 1.
     */
    public int focusGain;
    /**
     * Built by the first call that actually asks for focus and reused afterwards; while it is
     * null, abandonFocus does nothing.
     */
    public AudioFocusRequestParams focusRequest;
    public int focusState = 0;

    public AudioFocusController(Context context, Looper looper, PlayerController playerController) {
        this.audioManager = LazyFactory.memoize(() -> Objects.requireNonNull(context.getSystemService(AudioManager.class)));
        this.listener = playerController;
        this.handler = new Handler(looper);
    }

    public final void abandonFocus() {
        int state = this.focusState;
        // States 0 and 1 mean nothing is held, so only states 2, 3 or 4 reach the platform;
        // focusState is left as is, and the caller resets it, as requestFocus does right after.
        if (state != 1 && state != 0 && this.focusRequest != null) {
            AudioManager manager = (AudioManager) audioManager.get();
            AudioFocusRequestParams request = this.focusRequest;
            // From API 26 the same AudioFocusRequest object given to requestAudioFocus must be
            // passed back; older levels match the request by its listener.
            if (Build.VERSION.SDK_INT >= 26) {
                Object platformRequest = request.platformRequest;
                Objects.requireNonNull(platformRequest);
                manager.abandonAudioFocusRequest((AudioFocusRequest) platformRequest);
                return;
            }
            manager.abandonAudioFocus(request.focusChangeListener);
        }
    }

    public final void setFocusState(int state) {
        if (this.focusState != state) {
            this.focusState = state;
            // state 4 lowers the volume while another app holds focus
            float volume = state == 4 ? 0.2F : 1.0F;
            // Example: going from 2 to 3 keeps 1.0 and posts nothing; going from 2 to 4 drops the
            // volume to 0.2 and posts message 34 once; with no listener the new volume is only
            // stored.
            if (this.duckVolume != volume) {
                duckVolume = volume;
                PlayerController playerController = this.listener;
                if (playerController != null) {
                    playerController.handler.sendEmptyMessage(34);
                }
            }
        }
    }

    /**
     * Example: playbackState 1 abandons any held focus, sets state 0 and returns 1. With gain 1
     * and playWhenReady false, no platform call is made: state 1 gives -1, state 3 gives 0, and
     * any other state gives 1 and keeps what is held. With playWhenReady true, state 2 returns 1
     * without asking again; in every other state a real request decides the result.
     */
    public final int requestFocus(int playbackState, boolean playWhenReady) {
        int streamType = 0;
        if (playbackState != 1) {
            int gain = this.focusGain;
            if (gain == 1) {
                int state = this.focusState;
                if (playWhenReady) {
                    if (state != 2) {
                        AudioFocusRequestParams request = this.focusRequest;
                        // Once the request is set, this method never rebuilds it, so attributes
                        // changed later do not reach it through here.
                        if (request == null) {
                            FocusRequestBuilder focusRequestBuilder;
                            if (request == null) {
                                focusRequestBuilder = new FocusRequestBuilder();
                                PlayerAudioAttributes defaultAttributes = PlayerAudioAttributes.DEFAULT;
                                focusRequestBuilder.focusGain = gain;
                            } else {
                                focusRequestBuilder = new FocusRequestBuilder();
                                focusRequestBuilder.focusGain = request.focusGain;
                            }
                            PlayerAudioAttributes currentAttributes = this.attributes;
                            // contentType 1 sets the fifth constructor argument; requireNonNull
                            // then throws if attributes was never assigned, so attributes must be
                            // set before the first request.
                            boolean isSpeech = currentAttributes != null && currentAttributes.contentType == 1;
                            Objects.requireNonNull(currentAttributes);
                            AudioFocusListener focusListener = new AudioFocusListener(this);
                            this.focusRequest = new AudioFocusRequestParams(focusRequestBuilder.focusGain, focusListener, this.handler, currentAttributes, isSpeech, true);
                        }
                        AudioManager manager = (AudioManager) audioManager.get();
                        AudioFocusRequestParams activeRequest = this.focusRequest;
                        int sdkInt = Build.VERSION.SDK_INT;
                        int requestResult;
                        if (sdkInt >= 26) {
                            Object platformRequest = activeRequest.platformRequest;
                            Objects.requireNonNull(platformRequest);
                            requestResult = manager.requestAudioFocus((AudioFocusRequest) platformRequest);
                        } else {
                            AudioManager.OnAudioFocusChangeListener changeListener = activeRequest.focusChangeListener;
                            PlayerAudioAttributes requestAttributes = activeRequest.attributes;
                            Objects.requireNonNull(requestAttributes);
                            if (sdkInt < 26) {
                                // map the attributes to a legacy stream type
                                if ((requestAttributes.flags & 1) != 1) {
                                    switch (requestAttributes.usage) {
                                        case 2:
                                            break;
                                        case 3:
                                            streamType = 8;
                                            break;
                                        case 4:
                                            streamType = 4;
                                            break;
                                        case 5:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                            streamType = 5;
                                            break;
                                        case 6:
                                            streamType = 2;
                                            break;
                                        case 11:
                                            streamType = 10;
                                            break;
                                        case 13:
                                            streamType = 1;
                                            break;
                                        default:
                                            streamType = 3;
                                            break;
                                    }
                                } else {
                                    streamType = 1;
                                }
                            } else {
                                try {
                                    streamType = requestAttributes.toPlatformAttributes().getVolumeControlStream();
                                    if (streamType == Integer.MIN_VALUE) {
                                        streamType = 3;
                                    }
                                } catch (RuntimeException e) {
                                    streamType = 3;
                                }
                            }
                            requestResult = manager.requestAudioFocus(changeListener, streamType, activeRequest.focusGain);
                        }
                        // 1 = granted, 2 = delayed
                        if (requestResult != 1 && requestResult != 2) {
                            setFocusState(1);
                            return -1;
                        }
                        if (requestResult == 2) {
                            // A delayed request waits, as after a transient loss, for the gain
                            // that AudioFocusListener reports.
                            setFocusState(3);
                            return 0;
                        }
                        // Granted: state 2 also restores volume 1.0 if it had been lowered, and 1
                        // is returned.
                        setFocusState(2);
                        return 1;
                    }
                } else {
                    if (state == 1) {
                        return -1;
                    }
                    if (state == 3) {
                        return 0;
                    }
                }
                return 1;
            }
        }
        // Abandoning must come before setFocusState(0), because abandonFocus reads the old state
        // to decide whether anything is held.
        abandonFocus();
        setFocusState(0);
        return 1;
    }
}
