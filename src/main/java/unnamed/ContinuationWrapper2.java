/*
 * Records a resumed result and re-enters owner.H0 with itself as argument.
 */
package unnamed;

public final class ContinuationWrapper2 extends b00 {
    public Object result;
    public int label;
    public final zt2 owner;

    public ContinuationWrapper2(zt2 owner, b00 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Sets only the sign bit: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.H0(this);
    }
}
