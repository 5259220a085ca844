package unnamed;

/** An unchecked failure with an optional message. */
public final class HttpException extends RuntimeException {
    public HttpException() {
    }

    public HttpException(String message) {
        super(message);
    }
}
