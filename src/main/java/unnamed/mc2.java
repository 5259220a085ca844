package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The name mc2 of the first commit's icons: a MoveTo path node, held. */
public final class mc2 implements PathNodeName {
    private final PathNode node;

    public mc2(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }

    @Override
    public PathNode real() {
        return node;
    }
}
