package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use { } close step: closes, keeping the first failure (kotlin.io.CloseableKt).
 */
public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlinx's EMPTY_RESUMES: a freed flow slot has no continuations to resume. */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
}
