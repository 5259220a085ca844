/*
 * Wraps a message bound for a PlayerController. send may be called only once: it posts the message
 * (what 14) to the controller's handler while the controller is not released and its playback
 * thread is alive. Otherwise it logs a warning and calls markAsProcessed(false), which wakes any
 * thread waiting on this object's monitor.
 */
package unnamed;

import unnamed.Media3Shapes.PlayerController;

import android.os.Looper;

public final class PendingMessage {
    public int type;
    public Object payload;
    public boolean isSent;
    public final PlayerController sender;
    public final MessageTarget target;
    public final Looper looper;

    public PendingMessage(PlayerController sender, MessageTarget target, TimeSource timeSource, int index, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
    }

    /**
     * Only wakes threads blocked in wait() on this instance, which is why the method holds the
     * lock.
     */
    public final synchronized void markAsProcessed(boolean delivered) {
        notifyAll();
    }

    public final void send() {
        // A second send fails this state check, because isSent is set before the message goes out.
        Checks.checkState(!this.isSent);
        this.isSent = true;
        PlayerController playerController = this.sender;
        if (!playerController.released && playerController.playbackLooper.getThread().isAlive()) {
            playerController.handler.obtainMessage(14, this).sendToTarget();
            return;
        }
        CommonHelpers.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        markAsProcessed(false);
    }
}
