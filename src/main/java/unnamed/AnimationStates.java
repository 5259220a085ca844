package unnamed;

/**
 * The name AnimationStates of the first commit's bodies: animation-core's AnimationState.copy for
 * Float states, over the first commit's copy of AnimationState (AnimationStateHolder).
 */
public final class AnimationStates {
    private AnimationStates() {
    }

    /** copy(value = value): the same converter, velocity (copied), frame times and running flag. */
    public static AnimationStateHolder copyWithValue(AnimationStateHolder state, float value) {
        return new AnimationStateHolder(state.spec, value, state.velocityVector, state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
    }
}
