package unnamed;

/** What OwnerHolder implements (library not identified): an owner reference and whether it may be cancelled. */
public interface OwnerProvider {
    boolean isCancelable();

    OwnerRef getOwner();
}
