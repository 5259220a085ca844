package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The shape of Guava's private MoreExecutors.ListeningDecorator, the base of its scheduled
 * decorator (ScheduledExecutorWrapper): a listening executor service handing each call on to the
 * executor it decorates; close shuts it down and waits (ExecutorService.close of later JDKs).
 */
public abstract class ExecutorServiceWrapper extends AbstractListeningExecutorService {
    public final ExecutorService executor;

    public ExecutorServiceWrapper(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public void close() {
        PlatformCompat.shutdownAndAwait(executor);
    }
}
