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

    /** The fresh copy, as the bodies that name it n make it; the others make it with create(completion, value). */
    public Continuation n(Continuation completion, Object value) {
        return create(completion, value);
    }

    /** The fresh copy under the name with create's arguments swapped (PlaylistTracksLoader); a body overrides n or this. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create of " + getClass().getName());
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }
}
