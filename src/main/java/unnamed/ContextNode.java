/*
 * A continuation base that carries its own element context, copied from the owner continuation by
 * default, plus a transient parent job reference. detach waits until the parent task's state is no
 * longer the claimed marker. If that state is a cancellable task, detach tells it to detach its
 * child, and then always marks the parent reference as completed.
 */
package unnamed;

import java.util.Objects;
import sun.misc.Unsafe;

public abstract class ContextNode extends BaseContinuation {
    public final ElementContext context;
    public transient Continuation parentJob;

    /**
     * A null owner gives a null context, and then any later getContext call throws.
     */
    public ContextNode(Continuation owner) {
        this(owner, owner != null ? owner.getContext() : null);
    }

    @Override
    public ElementContext getContext() {
        ElementContext _context = this.context;
        Objects.requireNonNull(_context);
        return _context;
    }

    @Override
    public void detach() {
        Continuation _parentJob = this.parentJob;
        if (_parentJob != null && _parentJob != this) {
            // The context must contain an element under the interceptor key, or requireNonNull
            // throws here.
            ContextElement element = this.getContext().get(StaticRefs.INTERCEPTOR_KEY);
            Objects.requireNonNull(element);
            Interceptor _key = (Interceptor) element;

            RunnableTask _task;
            Unsafe _unsafe;
            Object state;
            // Busy-waits with volatile reads until the parent task's state stops being
            // REUSABLE_CLAIMED. A non-null parent other than this node must be a RunnableTask, or
            // the cast fails.
            do {
                _task = (RunnableTask) _parentJob;
                _unsafe = UnsafeAccess.UNSAFE;
                long offset = RunnableTask.STATE_OFFSET;
                state = _unsafe.getObjectVolatile(_task, offset);
            } while (state == SharedHelpers.REUSABLE_CLAIMED);

            _unsafe = UnsafeAccess.UNSAFE;
            long stateOffset = RunnableTask.STATE_OFFSET;
            state = _unsafe.getObjectVolatile(_task, stateOffset);
            // The state is read again after the wait, and only a CancellableTask state gets
            // detachChild.
            CancellableTask child = state instanceof CancellableTask ? (CancellableTask) state : null;
            if (child != null) {
                child.detachChild();
            }
        }

        // Runs whether or not anything was detached, so a second detach call sees COMPLETED and
        // skips the lookup.
        this.parentJob = ContinuationSentinels.COMPLETED;
    }

    public ContextNode(Continuation owner, ElementContext context) {
        super(owner);
        this.context = context;
    }
}
