/*
 * Pairs a value with a je and a um2. Equality needs v11.k to accept both je objects, the je to
 * call the two values equal, and the very same um2 instance.
 */
package unnamed;

public final class ue {
    public final Object a;
    public final je b;
    public final um2 c;

    public ue(Object a, je b, um2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ue) {
            ue other = (ue) obj;
            je otherDelegate = other.b;
            je delegate = this.b;
            if (v11.k(delegate, otherDelegate) &&
                    delegate.a(this.a, other.a) && this.c == other.c) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        je delegate = this.b;
        // The je's b result stands in for the value's own hash, so b.hashCode 1, b.b(a) 2 and
        // c.hashCode 3 give (2 + 31) * 31 + 3 = 1026.
        return this.c.hashCode() +
               ((delegate.b(this.a) + (delegate.hashCode() * 31)) * 31);
    }
}
