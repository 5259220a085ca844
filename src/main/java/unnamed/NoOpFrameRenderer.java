/*
 * Video frame metadata listener whose callback ignores every argument, so frames are reported to
 * it without any effect.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

import android.media.MediaFormat;

public final class NoOpFrameRenderer implements VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(
            final long timestamp,
            final long releaseTime,
            final Format format,
            final MediaFormat mediaFormat
    ) {
    }
}
