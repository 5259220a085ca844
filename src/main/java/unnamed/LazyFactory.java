package unnamed;

import com.google.common.base.Supplier;

/** The name LazyFactory of the first commit's bodies: Guava's Suppliers.memoize. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue memoize(Supplier delegate) {
        return new LazyValue(delegate);
    }
}
