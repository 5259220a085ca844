package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda as LxSourceLoader and ProbeContinuation write it:
 * their create(completion, value) is the real create(value, completion), so the real coroutine
 * machinery makes fresh copies through it.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
