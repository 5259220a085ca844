/*
 * Holds one ItemState as a TypeHolder; equality and hash delegate entirely to that item, and
 * getItem returns it as is.
 */
package unnamed;

public final class ItemHolder extends TypeHolder {
    public final ItemState item;

    public ItemHolder(ItemState item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null item makes equals and hashCode throw.
        return (obj instanceof ItemHolder) && this.item.equals(((ItemHolder) obj).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final ItemState getItem() {
        return this.item;
    }
}
