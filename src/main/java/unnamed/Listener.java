/*
 * A ListenableFuture subtype that adds no members of its own.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface Listener extends ListenableFuture {}
