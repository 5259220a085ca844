package unnamed;

import kotlin.jvm.functions.Function1;

/** The name FloatFunction of the first commit's bodies: a Kotlin (Float) -> Float lambda, invoked as apply. */
public interface FloatFunction extends Function1 {
    float apply(float value);

    @Override
    default Object invoke(Object value) {
        return apply(((Number) value).floatValue());
    }
}
