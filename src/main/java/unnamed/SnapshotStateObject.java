package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

/** The name SnapshotStateObject of the first commit's bodies: compose-runtime's StateObject. */
public interface SnapshotStateObject extends StateObject {
}
