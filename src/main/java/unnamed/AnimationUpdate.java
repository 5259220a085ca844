package unnamed;

/**
 * The shape of the animateTo block of AnimateValueCoroutine's wheel step (foundation's
 * MouseWheelScrollingLogic: each frame scrolls by the value's change from start, and polls the next
 * delta through the settle callback); merged-lambda kind 7, whose body is not in the first commit.
 */
public final class AnimationUpdate {
    public AnimationUpdate(FloatValue start, FlingScrollBehavior behavior, ScrollingScope scope, SettleCallback callback, int kind) {
    }
}
