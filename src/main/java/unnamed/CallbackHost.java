package unnamed;

/**
 * The shape of a library's private callback host, for InvokeTask case 4: either a callback list of
 * its own, or a provider of one.
 */
public final class CallbackHost {
    public CallbackList callbacks;
    public CallbackProvider provider;
}
