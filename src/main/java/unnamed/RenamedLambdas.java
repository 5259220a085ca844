package unnamed;

/** Holder of ResetCallable's Action (a single-type import there). */
public final class RenamedLambdas {
    private RenamedLambdas() {
    }

    /**
     * The name Action of ResetCallable, an R8-renamed body: the renamed Function0 (zo0), whose
     * invoke is a().
     */
    public interface Action extends zo0 {
        Object a();

        @Override
        default Object invoke() {
            return a();
        }
    }
}
