package unnamed;

/** One registration of a binding through a provider's list (InvokeTask case 4). */
public final class CallbackEntry {
    public final CallbackSet set;
    public final CallbackRemoval removal;

    public CallbackEntry(CallbackSet set, CallbackRemoval removal) {
        this.set = set;
        this.removal = removal;
    }
}
