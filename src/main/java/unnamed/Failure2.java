package unnamed;

/**
 * The failed outcome of a runCatching (kotlin.Result.Failure): holds what was thrown.
 */
public final class Failure2 {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }
}
