package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierChain {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    
    /**
     * Returns modifier followed by a LambdaModifier built from factory.
     */
    public static DimensionSpec appendModifier(final DimensionSpec modifier, final AppLogger factory) {
        return modifier.then(new LambdaModifier(factory));
    }
}
