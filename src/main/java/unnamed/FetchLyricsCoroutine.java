package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The shape of a merged suspend lambda (three captured values, a completion, a kind) that the
 * first commit's Compose pieces launch: kind 2 brings a child into view for LyricsFetchLambda
 * (foundation's BringIntoViewResponderNode), kind 5 is SwipeSettleState's settle. Their bodies are
 * not in the first commit, so running one throws.
 */
public final class FetchLyricsCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FetchLyricsCoroutine(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchLyricsCoroutine) n((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object value) {
        return new FetchLyricsCoroutine(first, second, third, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("FetchLyricsCoroutine kind " + kind + " is not in the first commit");
    }
}
