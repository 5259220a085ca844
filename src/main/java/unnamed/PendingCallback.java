package unnamed;

/** The shape of a library's private pending callback, for ActionFunction case 3: fails it with a cause. */
public interface PendingCallback {
    void fail(Throwable cause);
}
