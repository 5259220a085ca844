/*
 * SettleHost that keeps settled, dragging and pending flags in three StateFlows, each starting
 * false. isSettled reads the settled flow, and both scroll directions are always reported as
 * possible. settle runs its work as a coroutine, and convertFloat passes values through the easing
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.StateFlow;

public final class SwipeSettleState implements SettleHost {
    public final AppLogger easing;
    public final MutationState listeners;
    public final FloatValueMapper callback;
    public final StateFlow dragging;
    public final StateFlow settled;
    public final StateFlow pending;

    public SwipeSettleState(AppLogger easing2) {
        this.easing = easing2;
        this.callback = new FloatValueMapper(this);
        this.listeners = new MutationState();
        Boolean bool = Boolean.FALSE;
        this.settled = MediaIds.mutableFlowOf(bool);
        this.dragging = MediaIds.mutableFlowOf(bool);
        this.pending = MediaIds.mutableFlowOf(bool);
    }

    @Override
    public final boolean canScrollForward() {
        return true;
    }

    @Override
    public final boolean isSettled() {
        return ((Boolean) this.settled.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final Object settle(MutationPriority mutationPriority, SuspendFunction2 suspendFunction2, ContextNode continuation) {
        // Passes COROUTINE_SUSPENDED back when the work suspends so the caller suspends too;
        // otherwise it returns Unit after the work completes.
        Object result = CollectionsFactory.execute(new FetchLyricsCoroutine(this, mutationPriority, suspendFunction2, null, 5), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float convertFloat(float f) {
        // The value is boxed for the easing function, whose result must be a Number.
        return ((Number) this.easing.apply(Float.valueOf(f))).floatValue();
    }
}
