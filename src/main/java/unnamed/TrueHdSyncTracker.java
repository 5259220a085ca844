/*
 * Groups consecutive audio samples into chunks once a sync header has been seen. sniffSyncHeader
 * peeks the stream without consuming it and sets syncFound. After that, appendSample adds each
 * sample to a pending chunk and flushes it to the TrackOutput as one sample after 16 samples. The
 * flushed sample uses the first sample's time and flags, the summed size and the last sample's
 * offset. Samples appended before sync are dropped, and a partial chunk is written only when
 * flushChunk is called directly.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

public final class TrueHdSyncTracker {
    public boolean syncFound;
    public int pendingChunkCount;
    public long chunkStartTime;
    public int chunkFlags;
    public int chunkSize;
    public int chunkOffset;
    public final byte[] syncHeader = new byte[10];

    public final void flushChunk(TrackOutput output, TrackOutput.CryptoData encryption) {
        if (this.pendingChunkCount > 0) {
            output.sampleMetadata(this.chunkStartTime, this.chunkFlags, this.chunkSize, this.chunkOffset, encryption);
            this.pendingChunkCount = 0;
        }
    }

    public final void appendSample(TrackOutput output, long timeUs, int flags, int size, int offset, TrackOutput.CryptoData encryption) {
        // The offset is counted back from the end of the data written so far, so the last sample's
        // offset with the summed size covers every sample only if they are back to back. For
        // example, three 100-byte samples at offsets 200, 100 and 0 give one 300-byte sample at
        // offset 0.
        Assertions.checkState(this.chunkOffset <= size + offset, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (this.syncFound) {
            int count = this.pendingChunkCount;
            int newCount = this.pendingChunkCount = count + 1;
            if (count == 0) {
                this.chunkStartTime = timeUs;
                this.chunkFlags = flags;
                this.chunkSize = 0;
            }
            this.chunkSize += size;
            this.chunkOffset = offset;
            if (newCount >= 16) {
                flushChunk(output, encryption);
            }
        }
    }

    public final void sniffSyncHeader(ExtractorInput input) throws IOException {
        if (this.syncFound) {
            return;
        }
        byte[] header = this.syncHeader;
        int sampleCount = 0;
        // Peeking and then resetting leaves the read position unchanged for the extractor.
        input.peekFully(header, 0, header.length);
        input.resetPeekPosition();
        // Matches the sync pattern in bytes 4..7 and derives the sample count from byte 8 or 9.
        if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
            byte marker = header[7];
            // Accepts marker byte 0xBA or 0xBB; 0xBB takes the count bits from byte 9 instead of
            // byte 8.
            if ((marker & 0xfe) == 186) {
                boolean useLaterByte = (marker & 0xff) == 187;
                // Bits 4 to 6 of the chosen byte shift 40: a byte of 0x20 gives 40 << 2 = 160. The
                // result is never 0, so any matching header sets syncFound.
                sampleCount = 40 << (header[useLaterByte ? 9 : 8] >> 4 & 7);
            }
        }
        if (sampleCount != 0) {
            this.syncFound = true;
        }
    }
}
