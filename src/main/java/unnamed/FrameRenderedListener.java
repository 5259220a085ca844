/*
 * Relays MediaCodec frame-rendered callbacks to a VideoFrameRenderer, either by calling it
 * directly or by messaging its handler; both kind values take the same path.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final VideoFrameRenderer renderer;

    public FrameRenderedListener(RendererContext rendererContext, VideoFrameRenderer videoFrameRenderer, int i) {
        this.kind = i;
        this.renderer = videoFrameRenderer;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        int i = this.kind;
        VideoFrameRenderer videoFrameRenderer = this.renderer;
        switch (i) {
            case 0:
                Handler handler = videoFrameRenderer.handler;
                // On API level 30 and above the renderer is notified straight from the callback;
                // on older levels the timestamp goes through the renderer's handler.
                if (Build.VERSION.SDK_INT >= 30) {
                    videoFrameRenderer.notifyFrameRendered(presentationTimeUs);
                    return;
                } else {
                    // A Message carries only int arguments, so the 64-bit timestamp is split into
                    // arg1 (high 32 bits) and arg2 (low 32 bits); 4294967301, which is 2^32 + 5,
                    // gives arg1 = 1 and arg2 = 5. Front of queue puts it ahead of waiting
                    // messages.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
            default:
                Handler handler2 = videoFrameRenderer.handler;
                if (Build.VERSION.SDK_INT >= 30) {
                    videoFrameRenderer.notifyFrameRendered(presentationTimeUs);
                    return;
                } else {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
        }
    }
}
