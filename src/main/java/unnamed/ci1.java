package unnamed;

/**
 * The shape of Media3's ListenerSet (its fields are private) as MessageDispatcher's kind 0 flushes
 * it: b the handler wrapper, c the iteration-finished event, d the CopyOnWriteArraySet of
 * listener holders (KeyedHolder).
 */
public final class ci1 {
    public g83 b;
    public ai1 c;
    public Object d;
}
