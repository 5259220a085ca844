/*
 * Per-track state for an MP4 track: the Track, its sample table and its TrackOutput, plus flags
 * derived once from the track's format. frameCount and format are mutable and start as 0 and null.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.mp4.TrackSampleTable;

import java.util.Objects;

public final class TrackSampleState {
    public final TrackSampleTable reader;
    public final boolean hasCaptionData;
    public final boolean isStereo;
    public final Track source;
    public final TrackOutput parser;
    public final TrueHdSyncTracker trueHdState;
    public int frameCount;
    public Format format;

    public TrackSampleState(Track source, TrackSampleTable reader, TrackOutput parser) {
        this.source = source;
        this.reader = reader;
        this.parser = parser;
        int _channelCount = source.format.channelCount;
        Format _format = source.format;
        // True only for exactly 2 channels, so a 6-channel track gives false.
        boolean _isStereo = _channelCount == 2;
        this.isStereo = _isStereo;
        String mimeType = _format.sampleMimeType;
        // Objects.equals treats a null sample MIME type as no caption data rather than throwing.
        boolean captionFlag = Objects.equals(mimeType, "application/x-itut-t35");
        this.hasCaptionData = captionFlag;
        TrueHdSyncTracker tracker;
        // Only TrueHD audio gets a sync tracker; every other track has a null trueHdState, which
        // users of this field must check for.
        if ("audio/true-hd".equals(_format.sampleMimeType)) {
            tracker = new TrueHdSyncTracker();
        } else {
            tracker = null;
        }

        this.trueHdState = tracker;
    }
}
