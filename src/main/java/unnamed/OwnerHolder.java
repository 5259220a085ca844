/*
 * Fixed OwnerProvider that returns the OwnerRef given at construction and always reports that it
 * cannot be cancelled.
 */
package unnamed;

public final class OwnerHolder implements OwnerProvider {
    public final OwnerRef owner;

    public OwnerHolder(OwnerRef owner) {
        this.owner = owner;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public OwnerRef getOwner() {
        return owner;
    }
}
