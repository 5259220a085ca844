package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The name Transformer of the first commit's bodies: a one-argument block (Function1) whose body
 * they write as apply (ScaleEffect, a card's layer block).
 */
public interface Transformer extends Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
