package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas without state, picked by kind. Kind 24: the filter sheet's item key (InvokeTask
 * case 18), an option's text, so each chip keeps its place when the list changes.
 */
public final class StatelessLambda implements Function1<Object, Object> {
    public final int kind;

    public StatelessLambda(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.valueOf(value);
    }
}
