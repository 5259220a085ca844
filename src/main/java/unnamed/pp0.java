package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The name pp0 of the first commit's bodies: a Kotlin (A, B) -> R lambda, a composable body when A
 * is the composer and B its change bits; the bodies name its invoke i.
 */
public interface pp0 extends Function2<Object, Object, Object> {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
