package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/**
 * The shape of Media3's private VideoFrameReleaseHelper vsync sampler base as its API 33 sampler
 * (DisplayVsyncSource) extends it: the choreographer and display manager it listens with, and the
 * last frame's time and duration it publishes (C.TIME_UNSET when unknown).
 */
public abstract class FrameTimingSource implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    public volatile long frameTimeNanos = -9223372036854775807L;
    public volatile long frameDurationNanos = -9223372036854775807L;

    public FrameTimingSource(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void start();

    public abstract void stop();

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
