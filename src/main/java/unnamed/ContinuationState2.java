/*
 * Continuation for ListState.load: resuming stores the result, sets the sign bit of label, and
 * calls load again with 0 and this continuation.
 */
package unnamed;

public final class ContinuationState2 extends CompletionContinuation {
    public Object result;
    public int label;
    public final ListState this$0;

    public ContinuationState2(ListState owner, CompletionContinuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0, this);
    }
}
