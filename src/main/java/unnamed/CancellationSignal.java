package unnamed;

/**
 * The shape of kotlinx's internal DispatchException (final, its cause private) as the lazy
 * standalone coroutine (CoroutineTask) unwraps it: a dispatcher's failure with the cause it
 * wraps.
 */
public final class CancellationSignal extends Exception {
    public final Throwable cause;

    public CancellationSignal(Throwable cause) {
        this.cause = cause;
    }
}
