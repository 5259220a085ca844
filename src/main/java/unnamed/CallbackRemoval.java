package unnamed;

/** How a registration is undone: it leaves its set (InvokeTask case 4). */
public final class CallbackRemoval {
    public final CallbackSet set;
    public final Object callback;

    public CallbackRemoval(CallbackSet set, Object callback) {
        this.set = set;
        this.callback = callback;
    }
}
