/*
 * Checks a 32-bit MPEG audio frame header. When it is valid, the decoded version, MIME type,
 * sample rate, samples per frame, bit rate, frame size and channel count are copied into the
 * public fields. On rejection the fields keep their earlier values.
 */
package unnamed;

import androidx.media3.extractor.MpegAudioUtil;
import java.io.Serializable;

public final class Mp3FrameHeader {
    public int version;
    public Serializable mimeType;
    public int sampleRate;
    public int samplesPerFrame;
    public int bitrate;
    public int frameSize;
    public int channels;

    public boolean decodeHeader(final int header) {
        // Requires all 11 frame-sync bits to be set; the mask -2097152 is 0xFFE00000.
        if ((header & -2097152) != 0xFFE00000) {
            return false;
        }
        // For 0xFFFB9064 the fields give version 3, layer 1, bit-rate index 9 and sample-rate
        // index 0, so every check below passes.
        final int version = header >>> 19 & 0x3;
        if (version == 1) {
            return false;
        }
        final int layer = header >>> 17 & 0x3;
        if (layer == 0) {
            return false;
        }
        final int bitrateIndex = header >>> 12 & 0xF;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        final int sampleRateIndex = header >>> 10 & 0x3;
        if (sampleRateIndex == 3) {
            return false;
        }
        // The bit-rate, sample-rate and MIME tables are private to Media3's MpegAudioUtil; its
        // Header decodes the same fields from the same header.
        final MpegAudioUtil.Header decoded = new MpegAudioUtil.Header();
        decoded.setForHeaderData(header);
        this.version = decoded.version;
        this.mimeType = decoded.mimeType;
        this.sampleRate = decoded.sampleRate;
        this.samplesPerFrame = decoded.samplesPerFrame;
        this.bitrate = decoded.bitrate;
        this.frameSize = decoded.frameSize;
        this.channels = decoded.channels;
        return true;
    }
}
