package unnamed;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

/**
 * The name InputContext of SegmentParser (Media3's SpliceInfoDecoder): the metadata input buffer's
 * times as it reads them, position its subsample offset and startTime its time (both in us).
 */
public final class InputContext {
    public final MetadataInputBuffer buffer;
    public final long position;
    public final long startTime;

    public InputContext(MetadataInputBuffer buffer) {
        this.buffer = buffer;
        this.position = buffer.subsampleOffsetUs;
        this.startTime = buffer.timeUs;
    }
}
