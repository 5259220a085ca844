package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The name sc2 of the first commit's icons: a RelativeHorizontalTo path node, held. */
public final class sc2 implements PathNodeName {
    private final PathNode node;

    public sc2(float dx) {
        this.node = new PathNode.RelativeHorizontalTo(dx);
    }

    @Override
    public PathNode real() {
        return node;
    }
}
