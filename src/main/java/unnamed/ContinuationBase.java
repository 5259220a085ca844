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

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation n(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
