package unnamed;

/** Gives the current node snapshot (IndexedAction case 17). */
public interface SnapshotProvider {
    NodeSnapshot current();
}
