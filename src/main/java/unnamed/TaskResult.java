package unnamed;

/**
 * The shape of OkHttp's internal RoutePlanner.ConnectResult: the plan, and the failure it ended
 * with; the mask says which constructor arguments were left at their defaults.
 */
public final class TaskResult {
    public final TaskBody plan;
    public final Throwable throwable;

    public TaskResult(TaskBody plan, Throwable throwable, int mask) {
        this.plan = plan;
        this.throwable = throwable;
    }
}
