/*
 * Node element that creates and updates a MagnifierNode carrying the factory as its callback.
 * Equality is by identity of the factory while hashCode uses the factory's own hashCode;
 * createNode sets the callback on a new node and updateNode replaces it on an existing one, which
 * it casts to MagnifierNode.
 */
package unnamed;

final class MagnifierNodeElement extends NodeElement {
    public final AppLogger factory;

    public MagnifierNodeElement(AppLogger factory) {
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MagnifierNodeElement)) {
            return false;
        }
        AppLogger appLogger = ((MagnifierNodeElement) object).factory;
        return this.factory == appLogger;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }

    @Override
    public final void updateNode(BasePlaybackActivity basePlaybackActivity) {
        ((MagnifierNode) basePlaybackActivity).callback = this.factory;
    }

    @Override
    public final BasePlaybackActivity createNode() {
        MagnifierNode node = new MagnifierNode();
        node.callback = this.factory;
        return node;
    }
}
