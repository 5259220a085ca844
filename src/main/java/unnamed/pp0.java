package unnamed;

/**
 * The name pp0 of the first commit's bodies: a Kotlin (A, B) -> R lambda, a composable body when A
 * is the composer and B its change bits; the bodies name its invoke i. It is the {@link
 * SuspendFunction2} the bodies hand on (the filter sheet's apply, ComposeScreenLambda case 0).
 */
public interface pp0 extends SuspendFunction2 {
    Object i(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return i(first, second);
    }
}
