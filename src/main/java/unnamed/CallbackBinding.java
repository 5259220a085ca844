package unnamed;

/** The shape of a callback bound to a host, for InvokeTask case 4: the callback and the set of its registrations. */
public final class CallbackBinding {
    public Object callback;
    public CallbackSet callbackSet;
}
