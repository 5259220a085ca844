package unnamed;

/** A failed result (kotlin.Result's failure): carries the exception in place of a value. */
public final class Failure2 {
    public final Throwable exception;

    public Failure2(Throwable exception) {
        this.exception = exception;
    }
}
