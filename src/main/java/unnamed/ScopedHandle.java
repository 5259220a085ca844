package unnamed;

/**
 * The shape of a library's private scoped handle, for InvokeTask case 1: the scope owner, and the
 * action that reads the current value for it (IndexedAction case 0).
 */
public final class ScopedHandle {
    public final ScopeOwner owner;
    public final IndexedAction current;

    public ScopedHandle(ScopeOwner owner, IndexedAction current) {
        this.owner = owner;
        this.current = current;
    }
}
