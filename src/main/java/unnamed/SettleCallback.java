package unnamed;

/**
 * The shape of the step AnimateValueCoroutine's animation block calls to take the next queued
 * wheel delta (foundation's MouseWheelScrollingLogic); merged-lambda kind 5, whose body is not in
 * the first commit.
 */
public final class SettleCallback {
    public SettleCallback(FlingScrollBehavior behavior, ProviderHolder pending, FloatValue target, FetchState logic, ResolveRequest request, int kind) {
    }
}
