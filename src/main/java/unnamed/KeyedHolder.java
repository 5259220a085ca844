/*
 * A holder identified only by its key: two holders are equal and hash alike exactly when their
 * keys are equal, whatever their flags or listeners. The key must be non-null, since both methods
 * call it directly.
 */
package unnamed;

public final class KeyedHolder {
    public boolean hasPending;
    public boolean isDirty;
    public final Object key;
    public IndexSetBuilder listeners;

    public KeyedHolder(Object signature) {
        this.key = signature;
        this.listeners = new IndexSetBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && KeyedHolder.class == obj.getClass()) {
            return this.key.equals(((KeyedHolder) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
