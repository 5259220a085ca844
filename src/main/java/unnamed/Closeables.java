package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's Closeable.use ending (closeFinally) under the name AppTaskContinuation calls it by. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a close failure is added to cause, which the caller rethrows. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
