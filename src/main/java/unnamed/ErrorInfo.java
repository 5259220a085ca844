package unnamed;

/** A player error: its type, cause and error code. */
public final class ErrorInfo {
    public final int type;
    public final Throwable cause;
    public final int errorCode;

    public ErrorInfo(int type, Throwable cause, int errorCode) {
        this.type = type;
        this.cause = cause;
        this.errorCode = errorCode;
    }
}
