package unnamed;

/** The name FatalException of the first commit's coroutine pieces: kotlinx's CoroutinesInternalError (a final class), as they raise it. */
public final class FatalException extends Error {
    public FatalException(String message, Throwable cause) {
        super(message, cause);
    }
}
