package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** The name LazyValue of the first commit's bodies: a value computed once, on first get (Guava's memoized Supplier). */
public final class LazyValue implements Supplier {
    private final Supplier real;

    public LazyValue(Supplier initializer) {
        this.real = Suppliers.memoize(initializer);
    }

    @Override
    public Object get() {
        return real.get();
    }
}
