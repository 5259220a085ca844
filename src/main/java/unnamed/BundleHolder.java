package unnamed;

/**
 * The shape of a saved-state provider, for IndexedAction case 9: the source that writes its state
 * into a bundle.
 */
public final class BundleHolder {
    public BundleWriter source;
}
