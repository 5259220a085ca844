/*
 * Continuation frame for a suspend call on the owner: invokeSuspend stores the resumed result,
 * sets the sign bit of label and calls owner.continueWith with this frame, which also holds the
 * record and scope fields between resumptions.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class ResumeNode extends ContextNode {

    public StateRecord record;
    public ScopeRecord scope;
    public Object result;
    public int label;
    public final Owner owner;

    public ResumeNode(final Owner owner, final ContextNode completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
