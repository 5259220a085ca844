/*
 * Saves the resume result, sets the sign bit of label, and re-enters block with this object as its
 * last argument, returning block's result unchanged.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContextNode {
    public final SuspendBlock block;
    public String savedText;
    public AppLogger savedCallback;
    public Object result;
    public int label;

    public ContinuationWrapper3(SuspendBlock suspendBlock, ContextNode contextNode) {
        super(contextNode);
        this.block = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, null, this);
    }
}
