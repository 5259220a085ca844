/*
 * Builds one shared ResultFactory, DEFAULT_POOL, once when the class is first loaded, from an
 * IndexedSupplier.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ResultFactory DEFAULT_POOL;

    static {
        IndexedSupplier supplier = new IndexedSupplier(9);
        DEFAULT_POOL = new ResultFactory(1, supplier);
    }
}
