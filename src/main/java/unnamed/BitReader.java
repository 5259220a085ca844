package unnamed;

import androidx.media3.common.util.ParsableBitArray;

/** Media3's ParsableBitArray over the first limit bytes of data: bits read and skipped in order. */
public final class BitReader {
    public final ParsableBitArray bits;

    public BitReader(int limit, byte[] data) {
        this.bits = new ParsableBitArray(data, limit);
    }

    /** An empty reader (SegmentParser's), given its data by setData. */
    public BitReader() {
        this.bits = new ParsableBitArray();
    }

    /** ParsableBitArray.reset: reads the first limit bytes of data from the start. */
    public void setData(int limit, byte[] data) {
        bits.reset(data, limit);
    }

    public boolean readBit() {
        return bits.readBit();
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skip() {
        bits.skipBit();
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
