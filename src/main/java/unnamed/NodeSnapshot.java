package unnamed;

import androidx.collection.ScatterMap;

/**
 * The shape of Compose ui's private subcompose state, for IndexedAction case 17: the owning node,
 * its child count when taken, and the slot holders by key.
 */
public final class NodeSnapshot {
    public TreeNode owner;
    public int childCount;
    public ScatterMap records;
}
