package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The name CompletionContinuation of the first commit's suspend-function continuations: Kotlin's
 * ContinuationImpl (internal to the stdlib, public in its bytecode), resuming into completion.
 */
public abstract class CompletionContinuation extends ContinuationImpl {
    protected CompletionContinuation(Continuation completion) {
        super(completion);
    }
}
