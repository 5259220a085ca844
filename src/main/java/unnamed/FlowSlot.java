package unnamed;

/** A slot filled lazily: ProxyFunction case 18 collects the subscriptions to notify here (null while none). */
public final class FlowSlot {
    public Object items;
    // As the scroll deltas' running sum of CallbackTask case 5 (an ObjectRef).
    public Object value;
}
