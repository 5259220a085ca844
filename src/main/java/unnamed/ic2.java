package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The first commit's icons' name for PathNode.Close (c). */
public final class ic2 {
    public static final PathNode c = PathNode.Close.INSTANCE;

    private ic2() {
    }
}
