package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The name pp0 of the first commit's bodies: a composable lambda, (Composer, changed) -> Unit,
 * whose body is i; the runtime's invoke runs it.
 */
public interface pp0 extends Function2 {
    Object i(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return i(Composer.of(composer), changed);
    }
}
