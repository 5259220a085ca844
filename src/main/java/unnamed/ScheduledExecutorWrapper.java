/*
 * Decorates a ScheduledExecutorService. Each schedule method wraps the caller's task, hands the
 * wrapper to the delegate, and returns a ScheduledTaskFuture pairing that wrapper with the
 * delegate's future. One-shot tasks become CallableFutureTask and periodic Runnables become
 * RepeatingTask.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** ScheduledExecutorService 委托装饰器。 */
public final class ScheduledExecutorWrapper extends ExecutorServiceWrapper implements ScheduledExecutorService {
    /**
     * The same service is also given to the superclass; it is kept here with the scheduled type so
     * the schedule calls can reach it.
     */
    public final ScheduledExecutorService delegate;

    @Override
    public ScheduledFuture schedule(Runnable r, long delay, TimeUnit unit) {
        // Executors.callable with a null result means the returned future yields null once the
        // Runnable has run.
        CallableFutureTask task = new CallableFutureTask(Executors.callable(r, null));
        ScheduledFuture inner = this.delegate.schedule(task, delay, unit);
        return new ScheduledTaskFuture(task, inner);
    }

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable r, long initialDelay, long period, TimeUnit unit) {
        // Fixed-rate and fixed-delay scheduling share the same RepeatingTask wrapping and differ
        // only in the delegate method called.
        RepeatingTask task = new RepeatingTask(r);
        ScheduledFuture inner = this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit);
        return new ScheduledTaskFuture(task, inner);
    }

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable r, long initialDelay, long delay, TimeUnit unit) {
        RepeatingTask task = new RepeatingTask(r);
        ScheduledFuture inner = this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit);
        return new ScheduledTaskFuture(task, inner);
    }

    @Override
    public void close() {
        // Closing shuts the executor down and waits for termination through PlatformCompat,
        // instead of returning at once.
        PlatformCompat.shutdownAndAwaitTermination(this);
    }

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        CallableFutureTask task = new CallableFutureTask(callable);
        ScheduledFuture inner = this.delegate.schedule(task, delay, unit);
        return new ScheduledTaskFuture(task, inner);
    }

    public ScheduledExecutorWrapper(ScheduledExecutorService executorService) {
        super(executorService);
        this.delegate = executorService;
    }
}
