package unnamed;

/**
 * The shape of foundation's ScrollableState as SwipeSettleState (its DefaultScrollableState)
 * implements it: whether it can scroll either way, whether a scroll runs (isSettled), scroll under a
 * mutate priority (settle: the runtime calls scroll with a Function2 and a Continuation, this takes
 * the bodies' SuspendFunction2 and ContextNode), and dispatchRawDelta (convertFloat).
 */
public interface SettleHost {
    boolean canScrollForward();

    boolean canScrollBackward();

    boolean isSettled();

    Object settle(MutationPriority priority, SuspendFunction2 block, ContextNode continuation);

    float convertFloat(float delta);
}
