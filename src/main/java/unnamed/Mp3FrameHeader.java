package unnamed;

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
        // The top 11 bits must all be set (frame sync); otherwise this is not a frame header.
        if ((header & -2097152) != 0xFFE00000) {
            return false;
        }
        final int version = header >>> 19 & 0x3;
        // Version 1, layer 0, bitrate index 0 or 15 and sample-rate index 3 are reserved values
        // and rejected.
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
        this.version = version;
        this.mimeType = MpegAudioTables.MIME_TYPES[3 - layer];
        this.sampleRate = MpegAudioTables.SAMPLING_RATES[sampleRateIndex];
        // Version 3 keeps the table rate; version 2 halves it and version 0 quarters it.
        if (version == 2) {
            this.sampleRate /= 2;
        }
        else if (version == 0) {
            this.sampleRate /= 4;
        }
        final int padding = header >>> 9 & 0x1;
        // Layer field 3 gives 384 samples, field 2 gives 1152, and field 1 gives 1152 only for
        // version 3, else 576.
        int samples = 1152;
        if (layer != 1) {
            if (layer != 2) {
                if (layer != 3) {
                    Throwers.throwIllegalArgument();
                    return false;
                }
                samples = 384;
            }
        }
        else if (version != 3) {
            samples = 576;
        }
        this.samplesPerFrame = samples;
        if (layer == 3) {
            int rate;
            if (version == 3) {
                rate = MpegAudioTables.BITRATES_V1_L1[bitrateIndex - 1];
            }
            else {
                rate = MpegAudioTables.BITRATES_V2_L1[bitrateIndex - 1];
            }
            this.bitrate = rate;
            // Layer field 3 counts the frame in 4-byte slots, so padding adds 4 bytes here.
            this.frameSize = (this.bitrate * 12 / this.sampleRate + padding) * 4;
        }
        else {
            final int rate = this.bitrate = ((version == 3) ? ((layer == 2) ? MpegAudioTables.BITRATES_V1_L2[bitrateIndex - 1] : MpegAudioTables.BITRATES_V1_L3[bitrateIndex - 1]) : MpegAudioTables.BITRATES_V2[bitrateIndex - 1]);
            this.frameSize = (((version == 3) ? 144 : ((layer == 1) ? 72 : 144)) * rate) / this.sampleRate + padding;
        }
        // Channel mode 3 is mono; every other mode counts as two channels.
        this.channels = ((header >> 6 & 0x3) == 0x3) ? 1 : 2;
        return true;
    }
}
