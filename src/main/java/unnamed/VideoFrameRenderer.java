package unnamed;

import android.os.Handler;

/**
 * The shape of Media3's MediaCodecVideoRenderer as its private OnFrameRenderedListenerV23
 * (FrameRenderedListener) touches it: the renderer's handler, and the tunneled-frame callback.
 */
public abstract class VideoFrameRenderer {
    public Handler handler;

    public abstract void notifyFrameRendered(long presentationTimeUs);
}
