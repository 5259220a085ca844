package unnamed;

/**
 * Adds no members; gives ListenableFuture2 another type name.
 */
public interface Listener extends ListenableFuture2 {}
