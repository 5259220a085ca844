package unnamed;

import kotlin.ResultKt;

/** kotlin.Result's helpers that compiled coroutine bodies call on the value they resume with. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed result; a plain value passes. */
    public static void throwOnFailure(Object value) {
        ResultKt.throwOnFailure(value);
    }

    /** createFailure, under ResumableTask's name. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** kotlinx's recoverResult for a coroutine's final state: a CompletedExceptionally is the failed result of its cause. */
    public static Object wrap(Object state) {
        return state instanceof kotlinx.coroutines.CompletedExceptionally
                ? ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause) : state;
    }

    /** The failed result's value for exception (what a coroutine resumes with on failure). */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
