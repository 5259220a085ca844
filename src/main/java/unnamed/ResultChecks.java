package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure under the name AppTaskContinuation calls it by. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /**
     * Throws the failure a result holds: Kotlin's own Result failure, or the tree's Failure2 (the
     * failure half of a caught result in the Java callers, e.g. MusicSearchProvider.search).
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure2 && ((Failure2) result).exception != null) {
            throw ResultChecks.<RuntimeException>sneaky(((Failure2) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
