/*
 * Holds a fixed value and its parent node. getState returns the state reference read from the node
 * at construction, unless the public state field is reassigned later.
 */
package unnamed;

public final class ValueProvider implements ValueSource {
    public final ProviderNode parent;
    public StateBox state;
    public final Object value;

    public ValueProvider(Object value, ProviderNode providerNode) {
        this.value = value;
        this.parent = providerNode;
        this.state = providerNode.state;
    }

    @Override
    public final StateBox getState() {
        return this.state;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
