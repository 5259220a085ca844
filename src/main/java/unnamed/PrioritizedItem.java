package unnamed;

import java.io.Serializable;

public abstract class PrioritizedItem implements PriorityProvider, Serializable {
    /**
     * Every subclass reports priority 1, because this method is final.
     */
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final String toString() {
        return LambdaToString.render(this);
    }
}
