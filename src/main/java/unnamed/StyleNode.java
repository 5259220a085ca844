package unnamed;

/** The shape of the node a StyleRule is applied to, with no member touched. */
public interface StyleNode {
}
