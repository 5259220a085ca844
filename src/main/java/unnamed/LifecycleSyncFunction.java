/*
 * Moves one lifecycle observer step by step toward the registry's targetState. direction 0 walks
 * the state down with ON_PAUSE, ON_STOP and ON_DESTROY. Any other direction walks it up with
 * ON_CREATE, ON_START and ON_RESUME. Each call gets an observer-to-wrapper map entry and
 * dispatches one event per loop pass. During each dispatch it keeps a state on the registry's
 * shared parentStates list and pops it afterwards, and it stops early once the registry is
 * handling an event or the observer has left the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import unnamed.LifecycleSyncFunctionShapes.Errors;
import unnamed.LifecycleSyncFunctionShapes.EventCompanion;
import unnamed.LifecycleSyncFunctionShapes.LifecycleEvent;
import unnamed.LifecycleSyncFunctionShapes.LifecycleHost;
import unnamed.LifecycleSyncFunctionShapes.LifecycleState;
import unnamed.LifecycleSyncFunctionShapes.LifecycleStateRegistry;
import unnamed.LifecycleSyncFunctionShapes.ListOps;
import unnamed.LifecycleSyncFunctionShapes.ObserverMap;
import unnamed.LifecycleSyncFunctionShapes.ObserverMapHolder;
import unnamed.LifecycleSyncFunctionShapes.ObserverWrapper;
import unnamed.LifecycleSyncFunctionShapes.StateObserver;
import unnamed.LifecycleSyncFunctionShapes.UnitValue;

public final class LifecycleSyncFunction implements Function1Lambda {
    /**
     * 0 selects the downward walk; every other value selects the upward one.
     */
    public final int direction;
    public final LifecycleStateRegistry registry;
    public final LifecycleHost owner;

    public LifecycleSyncFunction(LifecycleStateRegistry registry, LifecycleHost owner, int direction) {
        this.direction = direction;
        this.registry = registry;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int direction = this.direction;
        UnitValue result = UnitValue.INSTANCE;
        LifecycleHost owner = this.owner;
        LifecycleStateRegistry registry = this.registry;
        Map.Entry entry = (Map.Entry) obj;
        switch (direction) {
            case 0:
                {
                    entry.getClass();
                    StateObserver observer = (StateObserver) entry.getKey();
                    ObserverWrapper observerWrapper = (ObserverWrapper) entry.getValue();
                    while (true) {
                        LifecycleState current = observerWrapper.state;
                        LifecycleState target = registry.targetState;
                        ArrayList parentStates = registry.parentStates;
                        // The loop ends normally once the observer is at or below target, or at
                        // once while the registry's handlingEvent flag is set. Because
                        // observerWrapper.state is re-read on each pass, the walk advances only as
                        // far as dispatchEvent moves that state.
                        if (current.compareTo(target) <= 0 || registry.handlingEvent) {
                            return result;
                        }
                        ObserverMapHolder holder = registry.holder;
                        holder.getClass();
                        observer.getClass();
                        // Re-checked on every pass, so an observer removed from the registry
                        // during an earlier dispatch gets no further events.
                        if (!((ObserverMap) holder.map).contains(observer)) {
                            return result;
                        }
                        EventCompanion eventCompanion = LifecycleEvent.Companion;
                        LifecycleState state = observerWrapper.state;
                        eventCompanion.getClass();
                        state.getClass();
                        int ordinal = state.ordinal();
                        LifecycleEvent downEvent;
                        // Maps ordinal 2 to ON_DESTROY, 3 to ON_STOP and 4 to ON_PAUSE. Any other
                        // ordinal has no downward event and leaves the loop to report an
                        // unexpected event. For example, if a dispatch moves an observer from
                        // ordinal 4 to 3, the next pass sends ON_STOP.
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    downEvent = null;
                                } else {
                                    downEvent = LifecycleEvent.ON_PAUSE;
                                }
                            } else {
                                downEvent = LifecycleEvent.ON_STOP;
                            }
                        } else {
                            downEvent = LifecycleEvent.ON_DESTROY;
                        }
                        if (downEvent == null) {
                            break;
                        }
                        // The pushed state is the event's target state, and it stays on
                        // parentStates only while dispatchEvent runs.
                        parentStates.add(downEvent.getTargetState());
                        observerWrapper.dispatchEvent(owner, downEvent);
                        ListOps.popLast(parentStates);
                    }
                    // Reached only when the current state has no downward event; the call then
                    // returns null instead of the unit value.
                    Errors.unexpectedEvent(observerWrapper.state, "no event down from ");
                    result = null;
                    return result;
                }
            default:
                {
                    entry.getClass();
                    StateObserver observer = (StateObserver) entry.getKey();
                    ObserverWrapper observerWrapper = (ObserverWrapper) entry.getValue();
                    while (true) {
                        LifecycleState current = observerWrapper.state;
                        LifecycleState target = registry.targetState;
                        ArrayList parentStates = registry.parentStates;
                        if (current.compareTo(target) >= 0 || registry.handlingEvent) {
                            return result;
                        }
                        ObserverMapHolder holder = registry.holder;
                        holder.getClass();
                        observer.getClass();
                        if (!((ObserverMap) holder.map).contains(observer)) {
                            return result;
                        }
                        // Unlike the downward walk, this pushes the observer's state from before
                        // the event, not the event's target state.
                        parentStates.add(observerWrapper.state);
                        EventCompanion eventCompanion = LifecycleEvent.Companion;
                        LifecycleState state = observerWrapper.state;
                        eventCompanion.getClass();
                        state.getClass();
                        int ordinal = state.ordinal();
                        LifecycleEvent upEvent;
                        // Maps ordinal 1 to ON_CREATE, 2 to ON_START and 3 to ON_RESUME; any other
                        // ordinal ends the walk with an unexpected-event report.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    upEvent = null;
                                } else {
                                    upEvent = LifecycleEvent.ON_RESUME;
                                }
                            } else {
                                upEvent = LifecycleEvent.ON_START;
                            }
                        } else {
                            upEvent = LifecycleEvent.ON_CREATE;
                        }
                        if (upEvent == null) {
                            break;
                        }
                        observerWrapper.dispatchEvent(owner, upEvent);
                        ListOps.popLast(parentStates);
                    }
                    Errors.unexpectedEvent(observerWrapper.state, "no event up from ");
                    result = null;
                    return result;
                }
        }
    }
}
