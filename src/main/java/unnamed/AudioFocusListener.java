/*
 * Translates Android audio-focus callbacks into AudioFocusController state changes. When the
 * controller has a PlayerController listener, it also posts message 33 to that listener's commands
 * handler, with arg1 set to 1 on gain, 0 on a pausing loss and -1 on a permanent loss. The
 * controller holds the shared attributes, listener and focus state, and each callback reads them
 * fresh.
 */
package unnamed;

import unnamed.Media3Shapes.PlayerController;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController owner;

    public AudioFocusListener(AudioFocusController audioFocusController) {
        this.owner = audioFocusController;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioFocusController audioFocusController = this.owner;
        audioFocusController.getClass();
        // -3 is AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK and -2 is AUDIOFOCUS_LOSS_TRANSIENT, so both
        // take the loss branch below; -1 is a permanent loss and 1 a gain, and any other code is
        // only logged.
        if (focusChange != -3 && focusChange != -2) {
            if (focusChange != -1) {
                if (focusChange != 1) {
                    SharedHelpers.warnWithValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
                audioFocusController.setFocusState(2);
                PlayerController playerController = audioFocusController.listener;
                if (playerController != null) {
                    playerController.commands.obtainMessage(33, 1, 0).sendToTarget();
                }
                return;
            }
            PlayerController playerController2 = audioFocusController.listener;
            if (playerController2 != null) {
                playerController2.commands.obtainMessage(33, -1, 0).sendToTarget();
            }
            audioFocusController.abandonFocus();
            audioFocusController.setFocusState(1);
            return;
        }
        if (focusChange != -2) {
            FocusAttributes attributes = audioFocusController.attributes;
            // A duck request pauses like a transient loss only when attributes has contentType 1;
            // otherwise, including null attributes, only state 4 is set and no message is posted.
            if (attributes == null || attributes.contentType != 1) {
                audioFocusController.setFocusState(4);
                return;
            }
        }
        PlayerController playerController3 = audioFocusController.listener;
        if (playerController3 != null) {
            playerController3.commands.obtainMessage(33, 0, 0).sendToTarget();
        }
        audioFocusController.setFocusState(3);
    }
}
