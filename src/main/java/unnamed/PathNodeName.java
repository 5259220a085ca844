package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** One of the first commit's names for a Compose PathNode (a final data class), holding the real node. */
public interface PathNodeName {
    PathNode real();
}
