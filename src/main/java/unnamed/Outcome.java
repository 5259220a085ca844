package unnamed;

/**
 * kotlin.Result as AppTaskContinuation's LX file import returns it: value is the success value or
 * a Failure2 (the tree's failure half of a caught result).
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure2 ? ((Failure2) value).exception : null;
    }
}
