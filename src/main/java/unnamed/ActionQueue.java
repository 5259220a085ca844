/*
 * Holds one ActionList and adds entries to it: enqueue wraps its arguments in an ActionEntry that
 * carries the shared limit of 15 and inserts it at the given index. Construction also passes this
 * instance to the logger's withContext.
 */
package unnamed;

public final class ActionQueue extends CoroutineUtils {
    public final ActionList queue;
    public boolean started;
    public final ActionObserver observer;

    /**
     * Shared by every entry this class creates.
     */
    public static final IntLimit DEFAULT_LIMIT = new IntLimit(15);

    @Override
    public final ActionList queue() {
        return this.queue;
    }

    public ActionQueue(AppLogger logger) {
        this.observer = new ActionObserver(this);
        this.queue = new ActionList();
        logger.withContext(this);
    }

    public final void enqueue(int index, AppLogger context, AppLogger message, ActionSlot handler) {
        ActionEntry entry = new ActionEntry(context, DEFAULT_LIMIT, message, handler);
        this.queue.enqueue(index, entry);
    }
}
