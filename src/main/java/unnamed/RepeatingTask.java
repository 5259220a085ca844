package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * The shape of Guava's private NeverSuccessfulListenableFutureTask: a periodic task whose future
 * only ever fails, with the failure that stops the repetition.
 */
public final class RepeatingTask extends AbstractFuture implements Runnable {
    public final Runnable delegate;

    public RepeatingTask(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            setException(t);
            throw t;
        }
    }
}
