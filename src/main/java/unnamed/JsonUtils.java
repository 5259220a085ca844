package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream reading with a size cap. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** All bytes of the stream; more than limit bytes fails with IllegalArgumentException. */
    public static byte[] readLimited(InputStream input, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(limit, 64 * 1024));
        byte[] buffer = new byte[8192];
        int total = 0;
        int read;
        while ((read = input.read(buffer)) != -1) {
            total += read;
            if (total > limit) {
                throw new IllegalArgumentException("Content exceeds the limit of " + limit + " bytes.");
            }
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
