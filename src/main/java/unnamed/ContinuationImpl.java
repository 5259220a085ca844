/*
 * Resumption frame for a suspending call on QueryArgs. On resume, invokeSuspend stores the value,
 * sets the sign bit of label and calls owner.resume again with this frame.
 */
package unnamed;

public final class ContinuationImpl extends ContextNode {
    public final QueryArgs owner;
    public Object result;
    public int label;
    public int[] indices;
    public ContinuationImpl(QueryArgs queryArgs, Continuation completion) {
        super(completion);
        owner = queryArgs;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
