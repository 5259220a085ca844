package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The name v73 of the first commit's suspend lambdas: kotlin.coroutines.jvm.internal.SuspendLambda
 * under its obfuscated members: n(completion, value) is the real create(value, completion) and
 * s(result) its invokeSuspend; being a continuation, it is an a00.
 */
public abstract class v73 extends kotlin.coroutines.jvm.internal.SuspendLambda implements a00 {
    public v73(int arity, a00 completion) {
        super(arity, completion);
    }

    public abstract a00 n(a00 completion, Object value);

    public abstract Object s(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n((a00) completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
