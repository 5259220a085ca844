package unnamed;

/**
 * The shape of a library's private shape description, for InvokeTask's default case: rounded or
 * not, and its horizontal and vertical sizes in dp (corner radii, or insets when not rounded).
 */
public final class ShapeSpec {
    public boolean rounded;
    public float horizontal;
    public float vertical;
}
