package unnamed;

import java.nio.ByteBuffer;

/** The shape of an AV1 OBU as FragmentationFlags reads it: its type and payload. */
public final class BufferInfo {
    public final int type;
    public final ByteBuffer buffer;

    public BufferInfo(int type, ByteBuffer buffer) {
        this.type = type;
        this.buffer = buffer;
    }
}
