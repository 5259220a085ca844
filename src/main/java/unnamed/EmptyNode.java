package unnamed;

/**
 * The shape of the Compose-internal node that EmptyNodeElement creates: it holds one removable
 * handle (the node's class was not identified).
 */
public final class EmptyNode extends BasePlaybackActivity {
    public NodeHandle handle;

    /** Removes the handle the node holds. */
    public void removeHandle(NodeHandle handle) {
        handle.remove();
    }
}
