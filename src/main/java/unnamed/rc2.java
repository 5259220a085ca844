package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The name rc2 of the first commit's icons: a RelativeCurveTo path node, held. */
public final class rc2 implements PathNodeName {
    private final PathNode node;

    public rc2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.node = new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    @Override
    public PathNode real() {
        return node;
    }
}
