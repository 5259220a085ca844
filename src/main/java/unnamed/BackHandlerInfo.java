/*
 * Immutable value pairing an owner object with a long key, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class BackHandlerInfo extends ColorParser {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    /**
     * Two instances match only when the owners are equal and the keys are identical; owner must
     * not be null, or this throws NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) other;
        return this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey;
    }

    /**
     * Multiplies the owner hash by 31 and adds the key folded by XOR of its high and low halves,
     * the same fold Long.hashCode uses.
     */
    @Override
    public final int hashCode() {
        return (this.owner.hashCode() * 31) + ((int) (this.compositeKey ^ (this.compositeKey >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackHandlerInfo(owner=");
        sb.append(this.owner);
        sb.append(", compositeKey=");
        sb.append(this.compositeKey);
        sb.append(")");
        return sb.toString();
    }
}
