package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The name CompletionContinuation of the first commit's suspend-function continuations: Kotlin's
 * ContinuationImpl (internal to the stdlib, public in its bytecode), resuming into completion; its
 * context read as an ElementContext.
 */
public abstract class CompletionContinuation extends ContinuationImpl implements Continuation {
    protected CompletionContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public ElementContext getContext() {
        return ContextView.of(super.getContext());
    }
}
