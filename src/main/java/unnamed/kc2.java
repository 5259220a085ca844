package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The name kc2 of the first commit's icons: a HorizontalTo path node, held. */
public final class kc2 implements PathNodeName {
    private final PathNode node;

    public kc2(float x) {
        this.node = new PathNode.HorizontalTo(x);
    }

    @Override
    public PathNode real() {
        return node;
    }
}
