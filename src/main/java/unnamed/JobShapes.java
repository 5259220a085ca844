package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * The names of NonCancellableJob (a copy of kotlinx's NonCancellable object, which is final):
 * single-type imports there, since Job, JobContext and Dispatcher are other things elsewhere.
 */
public final class JobShapes {
    private JobShapes() {
    }

    /** The shape of kotlinx's Job as NonCancellable overrides it, under the copy's member names. */
    public interface Job {
        boolean isActive();

        boolean start();

        void cancel(CancellationException cause);

        DisposableHandleImpl attachHandle(CancelHandler handler);

        DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ResumeContinuation handler);

        Object await(CompletionContinuation continuation);

        DisposableHandle attachChild(ChildHandle child);

        CancellationException getCancellationException();
    }

    /** The key a job element is made with: a CoroutineContext.Key. */
    public interface JobContext extends CoroutineContext.Key {
    }

    /** The key NonCancellable is made with (the shape of Job.Key, which is kotlinx's own object). */
    public static final class Dispatcher {
        public static final JobContext JOB_KEY = new JobContext() {
        };

        private Dispatcher() {
        }
    }

    /** kotlinx's AbstractCoroutineContextElement, which NonCancellable extends. */
    public abstract static class AbstractJob extends AbstractCoroutineContextElement {
        protected AbstractJob(JobContext key) {
            super(key);
        }
    }

    /** The shape of the completion handler NonCancellable's attachHandle takes (no member used). */
    public interface CancelHandler {
    }

    /** A DisposableHandle, as NonCancellable's attachHandle returns it. */
    public interface DisposableHandleImpl extends DisposableHandle {
    }

    /** kotlinx's NonDisposableHandle, the handle every NonCancellable registration returns. */
    public static final class NonCancellableHandle {
        public static final DisposableHandleImpl instance = NonDisposableHandle.INSTANCE::dispose;

        private NonCancellableHandle() {
        }
    }
}
