package unnamed;

/** The name PathSegment of the first commit's bodies for the shape of compose-ui's PathNode (see Segment). */
public abstract class PathSegment extends Segment {
    public PathSegment(int mask) {
        super(mask);
    }
}
