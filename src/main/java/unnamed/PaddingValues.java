/*
 * Stores left, top, right and bottom padding, rejects negative sides at construction, and writes
 * the four values into a ya2 node: h builds a new node and j updates an existing one, both setting
 * E to true.
 */
package unnamed;

final class PaddingValues extends vz1 {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public PaddingValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Negative values are rejected; NaN passes the check.
        if (((!(left >= 0.0f) && !Float.isNaN(left)) ? 0 : 1) == 0 || ((!(top >= 0.0f) && !Float.isNaN(top)) ? 0 : 1) == 0 || ((!(right >= 0.0f) && !Float.isNaN(right)) ? 0 : 1) == 0 || ((!(bottom >= 0.0f) && !Float.isNaN(bottom)) ? 0 : 1) == 0) {
            // Fields are assigned before this check, so they already hold the given values when
            // b01.a is reached, e.g. for right = -2.0f.
            b01.a("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingValues other = obj instanceof PaddingValues ? (PaddingValues) obj : null;
        return other != null && ua0.c(this.left, other.left) && ua0.c(this.top, other.top) && ua0.c(this.right, other.right) && ua0.c(this.bottom, other.bottom);
    }

    @Override
    public final qz1 h() {
        ya2 node = new ya2();
        node.A = this.left;
        node.B = this.top;
        node.C = this.right;
        node.D = this.bottom;
        node.E = true;
        return node;
    }

    @Override
    public final int hashCode() {
        // Combines the four sides' bits with multiplier 31 and adds the hash of the constant true.
        return Boolean.hashCode(true) + (Float.floatToIntBits(this.bottom) + nj0.q(this.right, nj0.q(this.top, Float.floatToIntBits(this.left) * 31, 31), 31)) * 31;
    }

    /**
     * Must assign the same fields as h, so a node updated here matches one freshly created.
     */
    @Override
    public final void j(qz1 target) {
        ya2 node = (ya2) target;
        node.A = this.left;
        node.B = this.top;
        node.C = this.right;
        node.D = this.bottom;
        node.E = true;
    }
}
