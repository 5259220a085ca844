package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * kotlinx.coroutines' asStateFlow, and stream reading with a size cap.
 */
public final class JsonUtils {
    public static SleepTimer asReadOnly(LockRequest flow) {
        return new SleepTimer(flow);
    }

    /**
     * The stream's bytes, read until its end or until limit + 1 bytes: a caller sees a stream over
     * the limit as a result longer than limit.
     */
    public static byte[] readLimited(InputStream input, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(limit + 1, 64 * 1024));
        byte[] buffer = new byte[8192];
        int left = limit + 1;
        int read;
        while (left > 0 && (read = input.read(buffer, 0, Math.min(buffer.length, left))) != -1) {
            out.write(buffer, 0, read);
            left -= read;
        }
        return out.toByteArray();
    }
}
