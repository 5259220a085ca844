package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The base of the first commit's hand-written suspend lambdas (kotlin.coroutines.jvm.internal
 * .SuspendLambda as their bodies write it): create(completion, value) makes the fresh copy the real
 * machinery asks for (its create(value, completion)), and invokeSuspend takes the resumed value as
 * an Object. A Kotlin subclass names its invokeSuspend override so with
 * {@code @file:Suppress("ACCIDENTAL_OVERRIDE")}: on the JVM it is the real invokeSuspend.
 */
public abstract class ContinuationBase extends ResultTypedLambda {
    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * The fresh copy for the coroutine machinery. A lambda that builds its own copy in invoke
     * (ShowContextMenuLambda) leaves it out: then, as in Kotlin's BaseContinuationImpl, asking for
     * it throws.
     */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
