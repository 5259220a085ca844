package unnamed;

/**
 * The shape of unidentified libraries' owners of the suspend functions ContinuationState3 and
 * ExpressionContinuation resume (and the scope ContinuationWrapper keeps): re-entered with the
 * continuation (their other arguments null), they return the result or COROUTINE_SUSPENDED.
 */
public interface CoroutineFunction {
    Object execute(Object first, Object second, Object third, Object fourth, Continuation continuation);

    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Continuation continuation);
}
