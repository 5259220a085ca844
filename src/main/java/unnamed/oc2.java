package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The name oc2 of the first commit's icons: a ReflectiveCurveTo path node, held. */
public final class oc2 implements PathNodeName {
    private final PathNode node;

    public oc2(float x1, float y1, float x2, float y2) {
        this.node = new PathNode.ReflectiveCurveTo(x1, y1, x2, y2);
    }

    @Override
    public PathNode real() {
        return node;
    }
}
