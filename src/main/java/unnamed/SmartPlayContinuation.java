/*
 * Holds resumption state for PlayerViewModel.smartPlay: invokeSuspend stores the resumed result,
 * sets label's sign bit, and re-enters smartPlay with null, 0 and this object.
 */
package unnamed;

public final class SmartPlayContinuation extends ContextNode {
    public SuspendedValue L$0;
    public long J$0;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public SmartPlayContinuation(PlayerViewModel playerViewModel, ContextNode continuation2) {
        super(continuation2);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.smartPlay(null, 0L, this);
    }
}
