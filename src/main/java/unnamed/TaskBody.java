package unnamed;

/**
 * The shape of OkHttp's internal RoutePlanner.Plan as ReusePlan (ExhaustedRoutePlan) and the
 * fast-fallback TCP-connect task (FutureTaskRunner) see it; g is the first commit's name for
 * connectTcp, the step connect starts with.
 */
public interface TaskBody {
    boolean isReady();

    TaskResult connect();

    TaskResult getConnection();

    PooledConnection getRoute();

    TaskBody retry();

    void cancel();

    default TaskResult g() {
        return connect();
    }
}
