/*
 * Holds a coroutine built in the constructor from a suspend function, with this task passed as
 * both first arguments, and runs it when onStart is called. onStart resumes the stored
 * continuation with Unit; if that throws, the error, unwrapped from a CancellationSignal,
 * completes this task as a failure and is then rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineTask extends ErrorCollector {
    public final Continuation continuation;

    public CoroutineTask(ElementContext elementContext, SuspendFunction2 suspendFunction2) {
        super(elementContext, false);
        this.continuation = CoroutineFactory.startCoroutine(this, this, suspendFunction2);
    }

    @Override
    public final void onStart() {
        try {
            DispatchUtils.resumeCancellable(CoroutineFactory.awaitOutcome(this.continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            // Records and rethrows the wrapped cause rather than the CancellationSignal itself.
            if (cause instanceof CancellationSignal) {
                cause = ((CancellationSignal) cause).cause;
            }
            this.resumeWith(kotlin.ResultKt.createFailure(cause));
            // sneakyThrow never returns, so this throw is never reached; it only ends the block
            // for flow analysis.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception object reaches the caller
        // with its own type.
        throw (T) thrown;
    }
}
