package unnamed;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The names LifecycleSyncFunction (androidx.lifecycle LifecycleRegistry's forward and backward
 * pass, as a lambda over one observer entry) uses, imported there one by one since the tree gives
 * UnitValue, LifecycleEvent, ListOps and Errors other meanings. The registry's state is private to
 * LifecycleRegistry, so LifecycleStateRegistry is its shape; the observer entry, the states and
 * events hand on to the real androidx.lifecycle ones.
 */
public final class LifecycleSyncFunctionShapes {
    private LifecycleSyncFunctionShapes() {
    }

    /**
     * The shape of LifecycleRegistry's private state as the passes read it: targetState (its state),
     * parentStates, handlingEvent (its newEventOccurred) and holder (its observer map).
     */
    public static final class LifecycleStateRegistry {
        public LifecycleState targetState = LifecycleState.INITIALIZED;
        public final ArrayList parentStates = new ArrayList();
        public boolean handlingEvent;
        public final ObserverMapHolder holder = new ObserverMapHolder();
    }

    /** The registry's observer map, held as the passes read it (map is an ObserverMap). */
    public static final class ObserverMapHolder {
        public Object map = new ObserverMap();
    }

    /** androidx.arch.core's FastSafeIterableMap of observers to their ObserverWrapper. */
    public static final class ObserverMap extends FastSafeIterableMap {
    }

    /** The name StateObserver of LifecycleSyncFunction: a LifecycleObserver, the map's key. */
    public interface StateObserver extends LifecycleObserver {
    }

    /** The name LifecycleHost of LifecycleSyncFunction: the registry's LifecycleOwner. */
    public interface LifecycleHost extends LifecycleOwner {
    }

    /**
     * LifecycleRegistry's ObserverWithState (a final class), held; state is its state, refreshed
     * after each dispatch made through here.
     */
    public static final class ObserverWrapper {
        public final LifecycleRegistry.ObserverWithState real;
        public LifecycleState state;

        public ObserverWrapper(LifecycleObserver observer, LifecycleState initialState) {
            this.real = new LifecycleRegistry.ObserverWithState(observer, initialState.real);
            this.state = initialState;
        }

        public void dispatchEvent(LifecycleHost owner, LifecycleEvent event) {
            this.real.dispatchEvent(owner, event.real);
            this.state = LifecycleState.of(this.real.getState());
        }
    }

    /** Lifecycle.State under the name LifecycleSyncFunction uses, in the real one's order. */
    public enum LifecycleState {
        DESTROYED(Lifecycle.State.DESTROYED),
        INITIALIZED(Lifecycle.State.INITIALIZED),
        CREATED(Lifecycle.State.CREATED),
        STARTED(Lifecycle.State.STARTED),
        RESUMED(Lifecycle.State.RESUMED);

        public final Lifecycle.State real;

        LifecycleState(Lifecycle.State real) {
            this.real = real;
        }

        public static LifecycleState of(Lifecycle.State state) {
            return values()[state.ordinal()];
        }
    }

    /** Lifecycle.Event under the name LifecycleSyncFunction uses; Companion is the real Event.Companion. */
    public enum LifecycleEvent {
        ON_CREATE(Lifecycle.Event.ON_CREATE),
        ON_START(Lifecycle.Event.ON_START),
        ON_RESUME(Lifecycle.Event.ON_RESUME),
        ON_PAUSE(Lifecycle.Event.ON_PAUSE),
        ON_STOP(Lifecycle.Event.ON_STOP),
        ON_DESTROY(Lifecycle.Event.ON_DESTROY),
        ON_ANY(Lifecycle.Event.ON_ANY);

        public static final EventCompanion Companion = new EventCompanion(Lifecycle.Event.Companion);

        public final Lifecycle.Event real;

        LifecycleEvent(Lifecycle.Event real) {
            this.real = real;
        }

        public LifecycleState getTargetState() {
            return LifecycleState.of(this.real.getTargetState());
        }
    }

    /** Lifecycle.Event.Companion, held (the passes only null-check it). */
    public static final class EventCompanion {
        public final Lifecycle.Event.Companion real;

        public EventCompanion(Lifecycle.Event.Companion real) {
            this.real = real;
        }
    }

    /** The kotlin.Unit the lambda returns, under the name of its local (typed UnitValue). */
    public static final class UnitValue {
        public static final UnitValue INSTANCE = new UnitValue();

        private UnitValue() {
        }

        @Override
        public String toString() {
            return "kotlin.Unit";
        }
    }

    /** popParentState: Kotlin's removeLast on the parent states. */
    public static final class ListOps {
        private ListOps() {
        }

        public static Object popLast(List list) {
            return CollectionsKt.removeLast(list);
        }
    }

    /** The passes' error for a state with no event in their direction. */
    public static final class Errors {
        private Errors() {
        }

        public static void unexpectedEvent(LifecycleState state, String message) {
            throw new IllegalStateException(message + state);
        }
    }
}
