package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * The name ParsableBytes of SegmentParser: Media3's ParsableByteArray (a final class), held, under
 * the copy's names: reset(limit, data), and skipRemaining for the two-byte read it makes where
 * a splice's unique_program_id stands (readUnsignedShort).
 */
public final class ParsableBytes {
    public final ParsableByteArray real = new ParsableByteArray();

    public void reset(int limit, byte[] data) {
        real.reset(data, limit);
    }

    public void skipBytes(int count) {
        real.skipBytes(count);
    }

    public int readUnsignedByte() {
        return real.readUnsignedByte();
    }

    public long readUnsignedInt() {
        return real.readUnsignedInt();
    }

    public int skipRemaining() {
        return real.readUnsignedShort();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        real.readBytes(buffer, offset, length);
    }
}
