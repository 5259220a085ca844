package unnamed;

/**
 * The shape of compose-ui's OnSizeChangedNode, for ActionNodeElement: the size-changed callback
 * and the last size reported, packed (the real node is final, and the element's createNode
 * returns the first commit's Modifier.Node name).
 */
public final class ActionNode extends BasePlaybackActivity {
    public AppLogger callback;
    public long previousSize;
}
