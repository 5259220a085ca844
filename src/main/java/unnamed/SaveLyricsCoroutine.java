package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Many suspend lambdas share this class; kind selects the body. Only its shape is known here
 * (two captured values, a completion, a kind): each kind's body still has to come from its callers.
 */
public final class SaveLyricsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SaveLyricsCoroutine(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveLyricsCoroutine) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new SaveLyricsCoroutine(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
