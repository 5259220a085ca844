package unnamed;

/** The name DelayedTask of the first commit's coroutine pieces: kotlinx's internal scheduling Task (public in its bytecode), DispatchedTask's base. */
public abstract class DelayedTask extends kotlinx.coroutines.scheduling.Task {
    protected DelayedTask(long submissionTime, boolean taskContext) {
        super(submissionTime, taskContext);
    }
}
