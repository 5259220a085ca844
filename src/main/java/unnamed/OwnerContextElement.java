/*
 * A one-element execution context wrapping an owner. Lookup, removal and combining go through
 * LambdaUtil helpers, and fold applies the operation exactly once, to this element.
 */
package unnamed;

/**
 * Context element that carries an owner and is found under {@link #Key}.
 */
public final class OwnerContextElement implements ContextElement {

    public final ContextOwner owner;

    public OwnerContextElement(ContextOwner owner) {
        this.owner = owner;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) { return LambdaUtil.minusKey(this, key); }

    @Override
    public ContextElement get(ContextKey key) { return LambdaUtil.get(this, key); }

    @Override
    public Object fold(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return LambdaUtil.plus(this, context);
    }

    @Override public ContextKey getKey() { return Key; }

    /**
     * A single static key object that getKey returns for every instance, so all of them are looked
     * up under the same key.
     */
    public static final CollectionUtils2 Key = new CollectionUtils2(5);
}
