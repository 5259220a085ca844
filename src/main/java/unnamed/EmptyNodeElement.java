/*
 * Stateless node element: all instances are equal and hash to 0. createNode makes an EmptyNode
 * with no handle, and updateNode first removes any handle the node already holds and then clears
 * it.
 */
package unnamed;

final class EmptyNodeElement extends NodeElement {
    public EmptyNodeElement() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyNodeElement);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public BasePlaybackActivity createNode() {
        EmptyNode emptyNode = new EmptyNode();
        emptyNode.handle = null;
        return emptyNode;
    }

    @Override
    public void updateNode(BasePlaybackActivity node) {
        EmptyNode emptyNode = (EmptyNode) node;
        NodeHandle handle = emptyNode.handle;
        if (handle != null) {
            // The existing handle is removed before the field is cleared; otherwise the node would
            // lose its reference to that handle without detaching it.
            emptyNode.removeHandle(handle);
        }
        emptyNode.handle = null;
        emptyNode.handle = null;
    }
}
