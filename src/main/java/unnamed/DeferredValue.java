package unnamed;

/**
 * The shape of a library's private deferred value, for IndexedAction case 8: the value once set,
 * and the initializer that finishes it.
 */
public final class DeferredValue {
    public ValueInitializer initializer;
    public Object value;
}
