/*
 * Wraps a RoundedBox as a key whose equality and hash come from the box alone, and exposes the box
 * edges as a Rect2. The constructor also builds a ShapePath from the box when
 * OutlineShapes.isSimple rejects it; overlay stays null otherwise and plays no part in equals or
 * hashCode.
 */
package unnamed;

public final class BoundsKey extends State {
    public final RoundedBox bounds;
    public final ShapePath overlay;

    public BoundsKey(RoundedBox bounds) {
        this.bounds = bounds;
        ShapePath path;
        // Boxes that are not simple are also kept as a path
        if (!OutlineShapes.isSimple(bounds)) {
            path = ShapePaths.create();
            ComposeLaunch.addRoundedBox(path, bounds);
        } else {
            path = null;
        }
        this.overlay = path;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BoundsKey) {
                RoundedBox other = ((BoundsKey) object).bounds;
                if (this.bounds.equals(other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final Rect2 toRect() {
        return new Rect2(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }
}
