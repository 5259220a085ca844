package unnamed;

/** One registration of a binding through a provider's list (InvokeTask case 4). */
public final class CallbackEntry {
    public final CallbackSet set;
    public final CallbackRemoval removal;

    public CallbackEntry(CallbackSet set, CallbackRemoval removal) {
        this.set = set;
        this.removal = removal;
    }

    // As ActivityResultRegistry's CallbackAndContract (CallbackTask case 0): the result callback and its contract.
    public StateWrapper callback;
    public ResultCallback contract;

    public CallbackEntry(StateWrapper callback, ResultCallback contract) {
        this.set = null;
        this.removal = null;
        this.callback = callback;
        this.contract = contract;
    }
}
