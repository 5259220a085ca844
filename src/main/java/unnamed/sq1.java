package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

/**
 * The name sq1 of the first commit's icons: a path builder (Compose's PathBuilder steps) over the
 * node list n, which the icons hand to the vector builder: s moveTo, q lineTo, r lineToRelative,
 * n horizontalLineToRelative, N verticalLineToRelative, f curveToRelative, E
 * reflectiveCurveToRelative, close.
 */
public final class sq1 {
    public final ArrayList<PathNode> n;

    public sq1(int capacity) {
        this.n = new ArrayList<>(capacity);
    }

    public void s(float x, float y) {
        n.add(new PathNode.MoveTo(x, y));
    }

    public void q(float x, float y) {
        n.add(new PathNode.LineTo(x, y));
    }

    public void r(float dx, float dy) {
        n.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void n(float dx) {
        n.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void N(float dy) {
        n.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        n.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void E(float dx1, float dy1, float dx2, float dy2) {
        n.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public void close() {
        n.add(PathNode.Close.INSTANCE);
    }
}
