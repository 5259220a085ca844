package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * The name BaseContinuation of ContextNode's base: Kotlin's BaseContinuationImpl (internal to the
 * stdlib, public in its bytecode). Its releaseIntercepted is the first commit's detach.
 */
public abstract class BaseContinuation extends BaseContinuationImpl implements Continuation {
    protected BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract void detach();

    @Override
    protected void releaseIntercepted() {
        detach();
    }
}
