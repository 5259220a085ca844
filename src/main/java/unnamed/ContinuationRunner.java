/*
 * Stores a resumed result and a step label, then calls back into Owner.run with itself each time
 * it resumes.
 */
package unnamed;

public final class ContinuationRunner extends ContextNode {
    public FlowSlot value;
    public Object result;
    public int label;
    public final Owner owner;

    public ContinuationRunner(final Owner owner, final ContextNode completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, so the step number survives alongside the
        // flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
