package unnamed;

/** Holder of the suspend-lambda function type under the simple names the Java bodies write. */
public final class SuspendTypes {
    private SuspendTypes() {
    }

    /**
     * SuspendFunction2 (kotlin's Function2 over objects) under the name ProbeContinuation writes:
     * the raw kotlin Function2 clashes with SuspendLambda's Function<Object>.
     */
    public interface Function2 extends SuspendFunction2 {
    }
}
