/*
 * Runs one resumption of a continuation as a task. It installs the continuation's context state,
 * resumes the delegate with a value, an exception or a cancellation, and then restores the
 * context. Subclasses supply the continuation and the state, and may override how exceptions and
 * results are read.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public abstract class ResumableTask extends DelayedTask {
    /**
     * In modes 1 and 2, an inactive job in the context turns the resumption into a cancellation;
     * other modes ignore the job.
     */
    public int mode;

    public ResumableTask(int mode) {
        super(0L, false);
        this.mode = mode;
    }

    /**
     * Hook called with the job's cancellation before the delegate is resumed with it; it does
     * nothing by default.
     */
    public void onCancelled(CancellationException cause) {
    }

    /**
     * A Failure state yields its cause; any other state, including null, yields null and counts as
     * success.
     */
    public Throwable extractException(Object state) {
        Throwable exception = null;
        Failure failure = state instanceof Failure ? (Failure)state : null;
        if (failure != null) {
            exception = failure.cause;
        }

        return exception;
    }

    public Object takeResult(Object state) {
        return state;
    }

    /**
     * Wraps the error in a FatalException and passes it to TypeUtils.handleCoroutineException with
     * this task's context instead of rethrowing it.
     */
    public final void handleFatalException(Throwable exception) {
        FatalException fatalException = new FatalException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        TypeUtils.handleCoroutineException(this.getContext().getCoroutineContext(), fatalException);
    }

    @Override
    public final void run() {
        try {
            // declares CancellationSignal as thrown so that it can be caught below
            if (false) {
                throw (CancellationSignal) null;
            }
            ResumableContinuation continuation = (ResumableContinuation)this.getContext();
            ContextNode delegate = continuation.delegate;
            Object stateToken = continuation.stateToken;
            ElementContext context = delegate.getCoroutineContext();
            Object oldValue = State.updateContext(context, stateToken);
            Job job;
            Handle handle;
            // A handle is kept only when there was an earlier context value to put back, and its
            // release decides whether the restore happens here.
            if (oldValue != State.NO_CONTEXT) {
                handle = CloseUtils.trackContext(delegate, context, oldValue);
            } else {
                handle = null;
            }

            try {
                ElementContext currentContext = delegate.getCoroutineContext();
                Object state = this.takeState();
                Throwable exception = this.extractException(state);
                // A failed state never checks the job, so its own exception is delivered even if
                // the job is also inactive.
                if (exception != null || !(this.mode == 1 || this.mode == 2)) {
                    job = null;
                } else {
                    job = (Job)currentContext.get(Dispatcher.JOB_KEY);
                }

                if (job != null && !job.isActive()) {
                    CancellationException cancellation = job.getCancellationException();
                    this.onCancelled(cancellation);
                    delegate.resumeWith(ResultUtils.failure(cancellation));
                } else if (exception != null) {
                    delegate.resumeWith(ResultUtils.failure(exception));
                } else {
                    delegate.resumeWith(this.takeResult(state));
                }
            } catch (Throwable error) {
                // On an error, the context is restored before rethrowing unless a handle exists
                // and its release returns false.
                if (handle == null || handle.release()) {
                    State.restoreContext(context, oldValue);
                }

                throw error;
            }

            // The same rule applies on success: with a handle, the restore happens only when
            // release returns true.
            if (handle != null && !handle.release()) {
                return;
            }

            State.restoreContext(context, oldValue);
        } catch (CancellationSignal signal) {
            TypeUtils.handleCoroutineException(this.getContext().getCoroutineContext(), signal.cause);
        } catch (Throwable error) {
            this.handleFatalException(error);
        }

    }

    public abstract Continuation getContext();

    public abstract Object takeState();
}
