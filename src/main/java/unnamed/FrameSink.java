package unnamed;

import android.view.Choreographer.FrameCallback;

/**
 * Abstract receiver with a single onFrame hook for subclasses to implement.
 */
public abstract class FrameSink {
    public abstract void onFrame(float params, long until, FrameCallback what);

    /** As the text cursor's brush (Brush.applyTo): not in the first commit. */
    public void applyBrush(float alpha, long size, PaintWrapper paint) {
        throw new UnsupportedOperationException("the cursor brush is not in the first commit");
    }
}
