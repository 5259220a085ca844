/*
 * Adapts a plain Executor into a coroutine dispatcher that can also run delays and timeouts. Work
 * goes straight to the executor. If the executor rejects it, the caller's context is cancelled and
 * the work is re-sent to Dispatchers.Default so it still runs. Timed work uses the executor's own
 * scheduling when it is a ScheduledExecutorService. If it is not, or if scheduling is rejected,
 * the work falls back to DefaultExecutor.INSTANCE. Two dispatchers count as equal only when they
 * wrap the very same executor object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DisposableHandle;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(final Executor executor) {
        this.executor = executor;
        final Method setRemoveOnCancelPolicy = ReflectionCache.setRemoveOnCancelPolicy;
        // Only a ScheduledThreadPoolExecutor receives the remove-on-cancel policy, through a
        // reflected method that may be null. Any failure of the reflective call is swallowed, so
        // construction never fails because of this step.
        try {
            ScheduledThreadPoolExecutor pool;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                pool = (ScheduledThreadPoolExecutor) executor;
            } else {
                pool = null;
            }
            if (pool != null) {
                final Method setRemoveOnCancelPolicy2 = ReflectionCache.setRemoveOnCancelPolicy;
                if (setRemoveOnCancelPolicy2 != null) {
                    setRemoveOnCancelPolicy2.invoke(pool, Boolean.TRUE);
                }
            }
        } catch (final Throwable ignored) {
        }
    }

    @Override
    public final void dispatch(final ElementContext elementContext, final Runnable obj2) {
        try {
            this.executor.execute(obj2);
        } catch (final RejectedExecutionException ex) {
            final CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(ex);
            CloseUtils.cancel(elementContext, cancellationException);
            final CoroutineDispatcher dispatcher = ComponentDefaults.defaultSpec;
            Dispatchers.Default.dispatch(elementContext, obj2);
        }
    }

    @Override
    public final void close() {
        // Only an ExecutorService can be shut down. Any other executor is left as it is, so close
        // does nothing for it.
        final Executor executor = this.executor;
        ExecutorService service;
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        // Equality and hashCode both use the identity of the wrapped executor, not its own equals.
        // Two wrappers around equal but distinct executors are therefore unequal.
        return obj instanceof ExecutorDispatcher && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResumeAfterDelay(final long j, final CancellableContinuation cancellableContinuation) {
        final Executor executor = this.executor;
        ScheduledFuture futureDisposableHandle2 = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            final ResumeTask runnable = new ResumeTask(4, this, cancellableContinuation);
            final ElementContext context = cancellableContinuation.context;
            try {
                futureDisposableHandle2 = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (final RejectedExecutionException ex) {
                final CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(ex);
                CloseUtils.cancel(context, cancellationException);
            }
        }
        if (futureDisposableHandle2 != null) {
            cancellableContinuation.invokeOnCancellation(new FutureHandle(0, futureDisposableHandle2));
            return;
        }
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(j, cancellableContinuation);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final DisposableHandle invokeOnTimeout(final long n, final Runnable runnable, final ElementContext elementContext) {
        final Executor executor = this.executor;
        ScheduledFuture futureDisposableHandle2 = null;
        ScheduledExecutorService scheduledExecutorService;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            try {
                futureDisposableHandle2 = scheduledExecutorService.schedule(runnable, n, TimeUnit.MILLISECONDS);
            } catch (final RejectedExecutionException ex) {
                final CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(ex);
                CloseUtils.cancel(elementContext, cancellationException);
            }
        }
        if (futureDisposableHandle2 != null) {
            return new FutureDisposableHandle(futureDisposableHandle2);
        }
        return DefaultExecutor.INSTANCE.invokeOnTimeout(n, runnable, elementContext);
    }
}
