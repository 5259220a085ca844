package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A stream URL resolve through an LX script as a boxed result (the URL, or a Failure2 with what
 * was thrown), for the 128k fallback of ActionHandler case 11.
 */
public final class LxResolve {
    private LxResolve() {
    }

    public static Object resolve(LxScriptRuntime runtime, String provider, String songId, String quality) {
        try {
            return LxSourceModelsKt.resolve(runtime, provider, songId, quality);
        } catch (Throwable thrown) {
            return new Failure2(thrown);
        }
    }

    /** Cancellation and interruption end the resolve; any other failure may be retried. */
    public static boolean isFatal(Throwable error) {
        return error instanceof CancellationException || error instanceof InterruptedException;
    }

    /** Throws what a failed result holds, checked or not (as Kotlin's Result.getOrThrow does). */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure2) {
            LxResolve.<RuntimeException>sneakyThrow(((Failure2) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
