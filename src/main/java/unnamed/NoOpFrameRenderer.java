package unnamed;

import android.media.MediaFormat;

/**
 * Every frame is ignored, so this renderer never does anything with a frame.
 */
public final class NoOpFrameRenderer implements FrameRenderer {
    @Override
    public final void onFrame(
            final long timestamp,
            final long releaseTime,
            final MediaInfo format,
            final MediaFormat mediaFormat
    ) {
    }
}
