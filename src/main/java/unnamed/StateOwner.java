package unnamed;

/**
 * The shape of the interface ViewStateHolder (a Compose DelegatingNode holding a ViewState)
 * implements; the node's library class was not identified, and the file calls no member of it.
 */
public interface StateOwner {
}
