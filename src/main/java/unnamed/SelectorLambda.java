package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Predicates selected by index.
 */
public final class SelectorLambda implements Function1 {
    public final int index;

    public SelectorLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.index) {
            case 29:
                // Diagnostic entries of the UserAction tag, in any case: the ones that carry a
                // sequence number.
                return ((DiagnosticEntry) arg).category.equalsIgnoreCase("UserAction");
            default:
                throw new IllegalStateException("SelectorLambda " + this.index);
        }
    }
}
