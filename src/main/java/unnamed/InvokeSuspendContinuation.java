/*
 * Continuation for PlayerViewModel.updateActiveServer: on resume it stores the result, sets
 * label's top bit and re-enters updateActiveServer with null arguments and itself, so the
 * suspended state travels in this object.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContextNode {
    public ItemModel flowCollector;
    public Object result;
    public int label;
    public final PlayerViewModel scope;

    public InvokeSuspendContinuation(PlayerViewModel playerViewModel, ContextNode contextNode) {
        super(contextNode);
        this.scope = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.scope.updateActiveServer(null, null, this);
    }
}
