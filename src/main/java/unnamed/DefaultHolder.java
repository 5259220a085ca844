/*
 * Holds one shared ResultFactory, built at class initialization from a FactoryLambda created with
 * 19.
 */
package unnamed;

public abstract class DefaultHolder {

    public static final ResultFactory DEFAULT_INSTANCE;

    static {
        FactoryLambda factory = new FactoryLambda(19);
        ResultFactory _factory = new ResultFactory(1, factory);
        DEFAULT_INSTANCE = _factory;
    }
}
