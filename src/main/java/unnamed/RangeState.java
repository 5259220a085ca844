package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The shape of animation-core's InfiniteTransition.TransitionAnimationState, whose members are
 * internal: only what ActionTask case 1 (a copy of animateValue's update lambda, which nothing in
 * the tree creates) touches. lower/upper are the initial and target values, job the animation,
 * loadingFlag the transition whose state asks its children to refresh, loading isFinished and
 * ready startOnTheNextFrame.
 */
public final class RangeState {
    public Float lower;
    public Float upper;
    public RangeJob job;
    public final Transition loadingFlag = new Transition();
    public boolean loading;
    public boolean ready;

    /** The shape of the InfiniteTransition: its refreshChildNeeded state. */
    public static final class Transition {
        public final MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
