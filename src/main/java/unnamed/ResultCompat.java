package unnamed;

/** Reads a result that is either a value or a {@link Failure2}. */
public final class ResultCompat {
    private ResultCompat() {
    }

    /** The failure's exception, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure2 ? ((Failure2) result).exception : null;
    }
}
