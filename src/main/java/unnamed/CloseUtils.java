package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io's use(): closes, adding a close failure to the cause when there is one. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
