package unnamed;

/**
 * The shape of OkHttp's internal FastFallbackExchangeFinder as its TCP-connect task
 * (FutureTaskRunner) reads it: p, the plans connecting (a CopyOnWriteArrayList), and q, their
 * results (a LinkedBlockingDeque); both private in the library.
 */
public final class TaskQueue {
    public Object p;
    public Object q;
}
