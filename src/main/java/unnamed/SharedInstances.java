/*
 * Holds two eagerly created static singletons, this class itself and a DefaultFactory.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances instance = new SharedInstances();
    public static final DefaultFactory defaultFactory = new DefaultFactory();
}
