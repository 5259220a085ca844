/*
 * Records the current frame time and frame duration from Choreographer vsync callbacks and
 * restarts them when the display changes. start registers for display events and posts a vsync
 * callback. Each onVsync stores the values and replaces any pending message with a SwitchRunnable
 * due 500 ms later. stop removes the listener, the callbacks and the pending messages, then writes
 * the same sentinel value into both fields that onVsync uses when no duration can be found.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncSource extends FrameTimingSource implements Choreographer.VsyncCallback {

    public final Handler handler;

    public DisplayVsyncSource(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
        this.handler = AudioUtils.createHandler(null);
    }

    @Override
    public void start() {
        Handler handler = AudioUtils.createHandler(null);
        this.displayManager.registerDisplayListener(this, handler);
        Choreographer choreographer = this.choreographer;
        // Removing the callback before posting it keeps at most one vsync callback of this object
        // pending.
        choreographer.removeVsyncCallback(this);
        choreographer.postVsyncCallback(this);
    }

    @Override
    public void stop() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        Choreographer choreographer = this.choreographer;
        choreographer.removeVsyncCallback(this);
        this.frameTimeNanos = -9223372036854775807L;
        this.frameDurationNanos = -9223372036854775807L;
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Only display id 0, Android's default display, restarts the vsync callback; changes on
        // other displays are ignored.
        if (displayId == 0) {
            this.handler.removeCallbacksAndMessages(null);
            Choreographer choreographer = this.choreographer;
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }
    }

    public void onVsync(Choreographer.FrameData frameData) {
        long nanos;
        this.frameTimeNanos = frameData.getFrameTimeNanos();
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        long duration = -9223372036854775807L;
        if (frameTimelines.length >= 2) {
            // The duration is the gap between the expected presentation times of the first two
            // timelines, e.g. 1,000,000 and 17,666,667 ns give 16,666,667 ns; with fewer than two
            // timelines or a zero gap the sentinel value is kept.
            long difference = frameTimelines[1].getExpectedPresentationTimeNanos() - frameTimelines[0].getExpectedPresentationTimeNanos();
            if (difference != 0) {
                duration = difference;
            }
            nanos = duration;
        } else {
            nanos = -9223372036854775807L;
        }
        this.frameDurationNanos = nanos;
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(null);
        // Clearing the handler first keeps only the newest runnable queued, so it runs only if 500
        // ms pass without another vsync.
        handler.postDelayed(new SwitchRunnable(2, this), 500L);
    }
}
