/*
 * Holds one boolean flag that serves as both a filter result and a settable flag: accepts and
 * isSet return it. Three constructors fill it in different ways. The (type, flag) constructor
 * takes both values directly and backs the ENABLED and DISABLED constants. The header constructor
 * reads bits from the first bytes of a buffer and, checked against a decoder config, decides the
 * flag; disallowed configurations throw UnsupportedFormatException. The Context/Looper constructor
 * sets type 4 and leaves the flag false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;

public final class FragmentationFlags implements Filter, Flaggable {
    public static final FragmentationFlags ENABLED = new FragmentationFlags(0, true);
    public static final FragmentationFlags DISABLED = new FragmentationFlags(0, false);
    /**
     * Set by each constructor: 2 for header parsing, 4 for Context/Looper, or the value given.
     * toString builds its own text only when it is 0.
     */
    public final int type;
    public boolean flag;

    public FragmentationFlags(DecoderConfig dvcConfig, BufferInfo header) throws UnsupportedFormatException {
        this.type = 2;
        int type = header.type;
        ByteBuffer payload = header.buffer;
        // Only header types 6 and 3 pass; any other type makes checkArgument throw
        // IllegalArgumentException.
        boolean z2 = type == 6 || type == 3;
        Preconditions.checkArgument(z2);
        // Copies at most four bytes. The read-only view advances its own position, so the caller's
        // buffer position is unchanged.
        int bytesToParse = Math.min(4, payload.remaining());
        byte[] buffer = new byte[bytesToParse];
        payload.asReadOnlyBuffer().get(buffer);
        BitReader bitReader = new BitReader(bytesToParse, buffer);
        if (dvcConfig.forbidden) {
            throw new UnsupportedFormatException();
        }
        boolean isFragmented = false;
        // A set leading bit ends parsing and the flag stays false.
        if (bitReader.readBit()) {
            isFragmented = false;
        } else {
            int frameHeader0 = bitReader.readBits(2);
            boolean advancedProfileBit = bitReader.readBit();
            if (dvcConfig.forbiddenB) {
                throw new UnsupportedFormatException();
            }
            if (!advancedProfileBit) {
                isFragmented = true;
            } else {
                // When frameHeader0 is 0 or 3, no bit is read and extraBit is taken as true.
                boolean extraBit = frameHeader0 != 3 && frameHeader0 != 0 ? bitReader.readBit() : true;
                bitReader.skip();
                if (!dvcConfig.requiredD) {
                    throw new UnsupportedFormatException();
                }
                if (bitReader.readBit()) {
                    if (!dvcConfig.requiredE) {
                        throw new UnsupportedFormatException();
                    }
                    bitReader.skip();
                }
                if (dvcConfig.forbiddenC) {
                    throw new UnsupportedFormatException();
                }
                if (frameHeader0 != 3) {
                    bitReader.skip();
                }
                bitReader.skipBits(dvcConfig.padBits);
                // These three bits are skipped only when frameHeader0 is 1 or 3 and extraBit is
                // false. Since 3 forces extraBit true, only 1 can reach the skip.
                if (frameHeader0 != 2 && frameHeader0 != 0 && !extraBit) {
                    bitReader.skipBits(3);
                }
                // A frameHeader0 of 1 or 2 reads an 8-bit value. A value of 0 or 3 uses 255, which
                // always sets the flag. For example, 2 followed by a byte of 0 leaves the flag
                // false.
                int firstPartPayloadByte = frameHeader0 != 3 && frameHeader0 != 0 ? bitReader.readBits(8) : 255;
                if (firstPartPayloadByte != 0) {
                    isFragmented = true;
                }
            }
        }
        this.flag = isFragmented;
    }

    public void setFlag(boolean flag) {
        if (this.flag == flag) {
            return;
        }
        this.flag = flag;
    }

    @Override
    public boolean accepts(Item dataSpec) {
        return this.flag;
    }

    @Override
    public boolean isSet() {
        return this.flag;
    }

    @Override
    public final String toString() {
        if (this.type != 0) {
            return super.toString();
        }
        // ENABLED prints expected=false and DISABLED prints expected=true, because the text shows
        // the negated flag.
        return "IncorrectFragmentation{expected=" + !this.flag + "}";
    }

    /**
     * This constructor sets only type, so flag keeps its default of false.
     */
    public FragmentationFlags(Context context, Looper looper) {
        this.type = 4;
        new MediaCodecFactory(20, context.getApplicationContext());
        new HandlerHolder(new Handler(looper, null));
        Looper mainLooper = Looper.getMainLooper();
        new HandlerHolder(new Handler(mainLooper, null));
    }

    public FragmentationFlags(int i, boolean flag) {
        this.type = i;
        this.flag = flag;
    }

}
