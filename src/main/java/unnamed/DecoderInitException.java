/*
 * An exception for a failed decoder start that carries the MIME type, whether a secure decoder was
 * required, the CodecInfo and a diagnostic string.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

public final class DecoderInitException extends Exception {
    public final String mimeType;
    public final boolean secureDecoderRequired;
    public final CodecInfo codecInfo;
    public final String diagnosticInfo;

    public DecoderInitException(Format format16, MediaCodecUtil.DecoderQueryException th, boolean z, int i) {
        // The diagnostic name spells a negative code as "neg_" plus its absolute value, so i = -5
        // ends in "_neg_5". The CodecInfo is null and the MIME type is taken from the format.
        this("Decoder init failed: [" + i + "], " + format16, th, format16.sampleMimeType, z, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (i < 0 ? "neg_" : "") + Math.abs(i));
    }

    public DecoderInitException(String message, Throwable th, String str, boolean z, CodecInfo codecInfo, String str2) {
        super(message, th);
        this.mimeType = str;
        this.secureDecoderRequired = z;
        this.codecInfo = codecInfo;
        this.diagnosticInfo = str2;
    }
}
