package unnamed;

import android.view.Choreographer;

/**
 * The name SolidBrush of the first commit's Compose bodies: ui-graphics' SolidColor, a Brush
 * (FrameSink there) of one color, packed, as ComposeTextPaint reads it.
 */
public final class SolidBrush extends FrameSink {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    /** FrameSink's hook, a brush's applyTo as another file types it: no Compose paint comes through it. */
    @Override
    public void onFrame(float params, long until, Choreographer.FrameCallback what) {
        throw new UnsupportedOperationException("SolidColor.applyTo takes a Compose Paint");
    }
}
