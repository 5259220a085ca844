package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The name zc2 of the first commit's icons: a VerticalTo path node, held. */
public final class zc2 implements PathNodeName {
    private final PathNode node;

    public zc2(float y) {
        this.node = new PathNode.VerticalTo(y);
    }

    @Override
    public PathNode real() {
        return node;
    }
}
