package unnamed;

/**
 * kotlin.Result's helpers on a boxed outcome: a Failure2 is a failure, anything else a success.
 */
public final class ResultCompat {
    /** The boxed outcome (a value, or a Failure2), as a suspend body returns a Result. */
    public final Object value;

    public ResultCompat(Object value) {
        this.value = value;
    }

    /** Result.exceptionOrNull: what a failed outcome holds, or null. */
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Failure2 ? ((Failure2) outcome).exception : null;
    }

    /** Intrinsics.areEqual: null-safe equality of two values. */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
