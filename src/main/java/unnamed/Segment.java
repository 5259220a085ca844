package unnamed;

/**
 * The shape of compose-ui's PathNode, for the first commit's copies of its vector path commands
 * (LineTo, MoveTo, CurveTo, RelativeVerticalTo): PathNode is sealed, with a private constructor,
 * so no class outside compose-ui can extend it. The int is the Kotlin default-argument mask of
 * PathNode(isCurve = false, isQuad = false): a bit left clear means that flag was passed as true.
 */
public abstract class Segment {
    public final boolean isCurve;
    public final boolean isQuad;

    public Segment(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
