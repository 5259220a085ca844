package unnamed;

/** Finishes a deferred value from its raw value (IndexedAction case 8). */
public interface ValueInitializer {
    Object initialize(DeferredValue owner, Object value);
}
