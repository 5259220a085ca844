package unnamed;

/** An exception with a message, a cause and an integer code. */
public class ExceptionBase extends Exception {
    public final int code;

    public ExceptionBase(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
