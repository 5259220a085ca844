package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda as the files write it: n(completion, value) is
 * the real create(value, completion), so the real coroutine machinery makes fresh copies.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }
}
