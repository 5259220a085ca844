package unnamed;

/** The shape of a library's private holder of one pending callback, for ActionFunction case 3. */
public final class CallbackHolder {
    /** The callback still waiting for a result, or null once it has been failed or completed. */
    public PendingCallback pending;
}
