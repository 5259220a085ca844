package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The name nx0 of the first commit's icons: an ImageVector.Builder (sizes in dp), held; a adds a
 * path of nodes filled with a brush, b builds the vector.
 */
public final class nx0 {
    public final ImageVector.Builder real;

    /** The builder's arguments as the release build passes them; mask 96 leaves tint and blend mode at their defaults. */
    public nx0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.real = PlayerScreenBridges.imageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror);
    }

    /** addPath(nodes, fill): the nodes are real PathNodes or the first commit's node names for them. */
    public static void a(nx0 builder, List nodes, v23 fill) {
        ArrayList<PathNode> path = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            path.add(node instanceof PathNodeName ? ((PathNodeName) node).real() : (PathNode) node);
        }
        PlayerScreenBridges.addIconPath(builder.real, path, fill.real);
    }

    public ox0 b() {
        return new ox0(real.build());
    }
}
