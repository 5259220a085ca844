package unnamed;

/**
 * The shape of compose-foundation's magnifier node, for MagnifierNodeElement: a Modifier.Node
 * holding the factory callback the element hands it (the real node is final, and the element's
 * createNode returns the first commit's Modifier.Node name).
 */
public final class MagnifierNode extends BasePlaybackActivity {
    public AppLogger callback;
}
