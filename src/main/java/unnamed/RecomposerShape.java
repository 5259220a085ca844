package unnamed;

import androidx.collection.MutableScatterSet;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

/**
 * The shape of compose-runtime's Recomposer private state, for ProxyFunction's removeObservers
 * (its snapshot apply observer) and SwitchLambda case 9 (its effect job's completion): the state
 * lock, the state (a WorkerState), the invalidations waiting for the next pass, the runner job and
 * the continuation of a runner waiting for work.
 */
public final class RecomposerShape {
    public final Object stateLock = new Object();
    public final LockRequest state = new LockRequest(WorkerState.Inactive);
    public final MutableScatterSet snapshotInvalidations = new MutableScatterSet();
    public Job job;
    public Job pendingJob;
    public Throwable cancelCause;
    public CancellableContinuation workContinuation;

    /**
     * Recomposer.deriveStateLocked: works out the state after a change and, when there is work and
     * a runner waiting for it, hands out (and forgets) the runner's continuation. Call under stateLock.
     */
    public CancellableContinuation nextWork() {
        // Shutting down: no runner is woken.
        if (((WorkerState) state.getValue()).compareTo(WorkerState.ShuttingDown) <= 0) {
            workContinuation = null;
            return null;
        }
        WorkerState next;
        if (job == null) {
            // No runner yet: the invalidations wait for one.
            next = WorkerState.Inactive;
        } else if (snapshotInvalidations.isNotEmpty()) {
            next = WorkerState.PendingWork;
        } else {
            next = WorkerState.Idle;
        }
        state.setValue(next);
        if (next != WorkerState.PendingWork) {
            return null;
        }
        CancellableContinuation waiting = workContinuation;
        workContinuation = null;
        return waiting;
    }
}
