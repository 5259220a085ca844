package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * The shape of compose-runtime's SnapshotStateObserver private state, for ProxyFunction case 24
 * (its apply observer): the changes not yet drained (null, one set, or a list of sets), the
 * executor it hands notification work to, and its drain / notify steps.
 */
public abstract class ChangeQueue {
    public final AtomicReference pending = new AtomicReference();
    public final Function1 scheduler;

    protected ChangeQueue(Function1 scheduler) {
        this.scheduler = scheduler;
    }

    /** Drains the pending changes; true when some observed scope was invalidated. */
    public abstract boolean needsDispatch();

    /** Notifies the invalidated scopes. */
    public abstract void sendNotifications();
}
