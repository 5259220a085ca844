package unnamed;

/**
 * The shape of Guava's private AbstractFuture atomic helper as WaiterNode touches it: it records the
 * thread a waiter node parks on.
 */
public final class FutureCore {
    public static final FutureCore ATOMIC_HELPER = new FutureCore();

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
