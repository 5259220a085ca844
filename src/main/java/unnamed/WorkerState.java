/*
 * Lists six worker lifecycle states, from shut down through inactive to idle and pending work.
 */
package unnamed;

public enum WorkerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    WorkerState() {
    }
}
