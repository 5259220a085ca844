/*
 * Wraps a continuation so that thread-context elements that were changed for an undispatched start
 * are put back afterwards. The pair of context and old state is stored in a per-thread slot, with
 * a volatile flag showing that the slot has been used. restore gives back the stored state and
 * empties the slot. tryRestore reports whether the caller should still restore by itself.
 * resumeWith and afterCompletion both call restore before anything else runs.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class ThreadLocalContextElement extends ThreadContextElementBase {
    public final ThreadLocal threadLocal = new ThreadLocal();
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContextElement(final Continuation continuation, final ElementContext elementContext) {
        // ElementKey.KEY is added to the context only if it is missing, so a context that already
        // has the key is passed on unchanged.
        super(continuation, elementContext.get(ElementKey.KEY) == null ? elementContext.plus(ElementKey.KEY) : elementContext);
        // Without a ContinuationInterceptor, the thread context is updated and then restored right
        // away. The value this returns is saved so that restore can give it back later.
        if (!(continuation.getContext().get(Dispatcher.KEY) instanceof ContinuationInterceptor)) {
            final Object obj = State.updateThreadContext(elementContext, null);
            State.restoreThreadContext(elementContext, obj);
            this.saveThreadContext(elementContext, obj);
        }
    }

    @Override
    public final void afterCompletion() {
        this.restore();
    }

    public final boolean tryRestore() {
        // The result is false only when the flag is set but this thread's slot is already empty.
        // That tells the caller the context has already been restored. The slot is removed in
        // every case.
        final boolean cleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !cleared;
    }

    public final void restore() {
        if (this.threadLocalIsSet) {
            final FormField formField = (FormField) this.threadLocal.get();
            if (formField != null) {
                State.restoreThreadContext((ElementContext) formField.context, formField.oldState);
            }
            this.threadLocal.remove();
        }
    }

    public final void saveThreadContext(final ElementContext elementContext, final Object oldState) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new FormField(elementContext, oldState));
    }

    @Override
    public final void resumeWith(final Object o) {
        this.restore();
        // The continuation's own context is put in place on this thread for the resume. When
        // anything is actually installed, it is tied to this wrapper through
        // CloseUtils.attachThreadLocal.
        final Object wrap = ResultUtils.wrap(o);
        final Continuation continuation = this.continuation;
        final ElementContext context = continuation.getContext();
        ThreadLocalContextElement attachThreadLocal3 = null;
        final Object threadContext = State.updateThreadContext(context, null);
        if (threadContext != State.NO_THREAD_ELEMENTS) {
            attachThreadLocal3 = CloseUtils.attachThreadLocal(continuation, context, threadContext);
        }
        try {
            continuation.resumeWith(wrap);
        } catch (final Throwable e) {
            // The context is restored on failure too, unless tryRestore reports it was already
            // done. The throwable is then rethrown unchanged.
            if (attachThreadLocal3 == null || attachThreadLocal3.tryRestore()) {
                State.restoreThreadContext(context, threadContext);
            }
            throw e;
        }
        if (attachThreadLocal3 != null && !attachThreadLocal3.tryRestore()) {
            return;
        }
        State.restoreThreadContext(context, threadContext);
    }
}
