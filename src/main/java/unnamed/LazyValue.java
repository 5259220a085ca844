package unnamed;

import androidx.compose.runtime.State;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * The name LazyValue of the first commit's bodies: a value computed once, on first get (Guava's
 * memoized Supplier). ComposeTextPaint's LazyValue is a Compose derived State instead (made by
 * Shaders.lazy), read with getValue().
 */
public final class LazyValue implements Supplier {
    private final Supplier real;
    private final State derived;

    public LazyValue(Supplier initializer) {
        this.real = Suppliers.memoize(initializer);
        this.derived = null;
    }

    public LazyValue(State derived) {
        this.real = null;
        this.derived = derived;
    }

    @Override
    public Object get() {
        return derived != null ? derived.getValue() : real.get();
    }

    /** The derived state's value (or the memoized value). */
    public Object getValue() {
        return derived != null ? derived.getValue() : real.get();
    }
}
