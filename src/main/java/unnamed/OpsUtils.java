package unnamed;

/**
 * The name OpsUtils of the first commit's bodies: animation-core's suspending
 * AnimationState.animateTo(target, spec, sequentialAnimation, block) as AnimateValueCoroutine
 * calls it, with its continuation. The state is the first commit's copy of AnimationState
 * (AnimationStateHolder), which the real animateTo can't drive, and the block (AnimationUpdate) has
 * no body in the first commit: calling it throws.
 */
public final class OpsUtils {
    private OpsUtils() {
    }

    public static Object animate(AnimationStateHolder state, float targetValue, Object spec, boolean sequential, AnimationUpdate block, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("animateTo over the first commit's AnimationState copy is not in the first commit");
    }
}
