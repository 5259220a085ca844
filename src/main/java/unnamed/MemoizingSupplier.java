/*
 * Caches the first result of a delegate Supplier using double-checked locking. The volatile
 * initialized flag is read without the lock, and the delegate runs at most once per instance.
 */
package unnamed;

import java.io.Serializable;
import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final transient Object lock = new Object();
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    /**
     * Deserialization returns a fresh instance, which recreates the transient lock and runs the
     * delegate again on its first get.
     */
    private Object readResolve() {
        return new MemoizingSupplier(delegate);
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    // If the delegate throws, initialized stays false and the next get retries.
                    Object val = delegate.get();
                    // value is written before the volatile flag is set, so a thread that sees
                    // initialized as true also sees value.
                    this.value = val;
                    this.initialized = true;
                    return val;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
