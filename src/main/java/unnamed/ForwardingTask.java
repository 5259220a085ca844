package unnamed;

import okhttp3.internal.concurrent.Task;

/**
 * The name ForwardingTask of OkHttp's internal concurrent Task (public in its bytecode): a named
 * task its queue runs once; execute is the first commit's other name for runOnce.
 */
public abstract class ForwardingTask extends Task {
    public ForwardingTask(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public long execute() {
        throw new UnsupportedOperationException("runOnce");
    }

    @Override
    public long runOnce() {
        return execute();
    }
}
