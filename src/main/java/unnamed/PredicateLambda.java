/*
 * Boolean predicates chosen by the index given at construction; only index 23 has a predicate, and
 * any other index throws IllegalStateException naming it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Predicates selected by index.
 */
public final class PredicateLambda implements Function1 {
    public final int index;

    public PredicateLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.index) {
            case 23:
                // filterNotNull: drops the null items.
                return arg == null;
            default:
                throw new IllegalStateException("PredicateLambda " + this.index);
        }
    }
}
