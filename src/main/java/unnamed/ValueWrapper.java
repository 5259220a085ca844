/*
 * Holds a single Payload, set once in the constructor.
 */
package unnamed;

public final class ValueWrapper {
    public final Payload inner;
    public ValueWrapper(Payload payload) {
        this.inner = payload;
    }
}
