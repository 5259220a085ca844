package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ProxyFunction case 24's notification work (kind 16): tells the change queue to notify its scopes. */
public class RunnableTask implements Function0<Unit> {
    /**
     * ContextNode's RunnableTask is kotlinx's internal DispatchedContinuation: the offset of its
     * reusable-continuation state, which ContextNode reads through Unsafe.
     */
    public static final long STATE_OFFSET = UnsafeAccess.offsetOf("kotlinx.coroutines.internal.DispatchedContinuation", "_reusableCancellableContinuation$volatile");

    public final int kind;
    public final ChangeQueue queue;

    public RunnableTask(int kind, ChangeQueue queue) {
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public Unit invoke() {
        queue.sendNotifications();
        return Unit.INSTANCE;
    }
}
