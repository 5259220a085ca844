/*
 * Immutable float rectangle defined by its left, top, right and bottom edges, with helpers that
 * read or produce points and sizes packed into one long. All packed values share the layout
 * described at containsPacked, so results from centerPacked, sizePacked and packTopLeft can be
 * passed back into containsPacked and translatePacked. Every geometry operation returns a new
 * instance.
 */
package unnamed;

public final class Rect2 {
    /**
     * Shared all-zero rectangle, which isEmpty reports as empty.
     */
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Packed values hold x in the high 32 bits and y in the low 32 bits.
    public final boolean containsPacked(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (4294967295L & packed));
        float left = this.left;
        // The range is half-open: a point on the left or top edge is inside, while a point on the
        // right or bottom edge is not.
        return x >= left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long centerPacked() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        long floatToRawIntBits = Float.floatToRawIntBits(((right - left) / 2.0f) + left);
        // Masking the low word stops a negative y's sign-extended bits from overwriting x. For
        // example, for (0, 0, 10, 20) the packed center is x 5.0 and y 10.0.
        return (Float.floatToRawIntBits(((bottom - top) / 2.0f) + top) & 4294967295L) | (floatToRawIntBits << 32);
    }

    public final long sizePacked() {
        float width = this.right - this.left;
        // Width and height are plain differences, so an inverted rectangle gives negative sizes.
        float height = this.bottom - this.top;
        long widthBits = Float.floatToRawIntBits(width);
        return (Float.floatToRawIntBits(height) & 4294967295L) | (widthBits << 32);
    }

    public final long packTopLeft() {
        return (((long) Float.floatToRawIntBits(this.left)) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    public final Rect2 intersect(Rect2 rect) {
        // Disjoint rectangles give an inverted result; for example, (0, 0, 1, 1) with (2, 2, 3, 3)
        // gives (2, 2, 1, 1), which isEmpty reports as empty.
        return new Rect2(Math.max(this.left, rect.left), Math.max(this.top, rect.top), Math.min(this.right, rect.right), Math.min(this.bottom, rect.bottom));
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with the floatToIntBits values that hashCode uses.
        return Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0 && Float.compare(this.right, rect.right) == 0 && Float.compare(this.bottom, rect.bottom) == 0;
    }

    public final boolean isEmpty() {
        // Zero or negative width or height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(final Rect2 other) {
        // The comparisons are strict, so rectangles that only share an edge do not overlap.
        return this.left < other.right & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    public final Rect2 translate(final float dx, final float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    @Override
    public final int hashCode() {
        int hashFloat = Float.floatToIntBits(left) * 31;
        int hashFloat2 = Html.hashFloat(top, hashFloat, 31);
        int hashFloat3 = Html.hashFloat(right, hashFloat2, 31);
        return Float.floatToIntBits(bottom) + hashFloat3;
    }

    public final Rect2 translatePacked(long packed) {
        // Adds the unpacked offset's x to left and right, and its y to top and bottom.
        return new Rect2(Float.intBitsToFloat((int) (packed >> 32)) + this.left, Float.intBitsToFloat((int) (packed & 4294967295L)) + this.top, Float.intBitsToFloat((int) (packed >> 32)) + this.right, Float.intBitsToFloat((int) (packed & 4294967295L)) + this.bottom);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Rect.fromLTRB(left, top, right, bottom), formatting each edge with
        // formatFloat.
        return Html.joinToBuilder("Rect.fromLTRB(", TypeUtils.formatFloat(left), ", ", TypeUtils.formatFloat(top), ", ").append(TypeUtils.formatFloat(right)).append(", ").append(TypeUtils.formatFloat(bottom)).append(")").toString();
    }
}
