/*
 * Runs a TaskBody once and turns any Throwable it throws into a TaskResult with code 2. The result
 * goes onto the queue's deque only while the queue's list still contains that body.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class FutureTaskRunner extends ForwardingTask {

    public final TaskBody future;
    public final TaskQueue queue;

    public FutureTaskRunner(String name, TaskBody future, TaskQueue queue) {
        super(name, true);
        this.future = future;
        this.queue = queue;
    }

    @Override
    public final long execute() {
        try {
            TaskBody future = this.future;
            TaskResult result;
            try {
                result = future.g();
            } catch (Throwable t) {
                result = new TaskResult(future, t, 2);
            }

            TaskQueue queue = this.queue;
            // put blocks while the deque is full; an InterruptedException from it reaches the
            // outer catch and is rethrown unchecked.
            if (((CopyOnWriteArrayList) queue.p).contains(future)) {
                ((LinkedBlockingDeque) queue.q).put(result);
            }

            return -1L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
