/*
 * Passes both constructor arguments unchanged to BaseCoroutine and adds no behaviour of its own.
 */
package unnamed;

public class ConfigurableNode extends BaseCoroutine implements DeferredHandle {
    public ConfigurableNode(ContextHolder column, boolean z) {
        super(column, z);
    }
}
