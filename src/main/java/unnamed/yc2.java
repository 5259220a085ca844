package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The name yc2 of the first commit's icons: a RelativeVerticalTo path node, held. */
public final class yc2 implements PathNodeName {
    private final PathNode node;

    public yc2(float dy) {
        this.node = new PathNode.RelativeVerticalTo(dy);
    }

    @Override
    public PathNode real() {
        return node;
    }
}
