package unnamed;

import android.view.Choreographer.FrameCallback;

/**
 * Abstract receiver with a single onFrame hook for subclasses to implement.
 */
public abstract class FrameSink {
    public abstract void onFrame(float params, long until, FrameCallback what);
}
