package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A Guava ListenableFuture. */
public interface FutureResult<V> extends ListenableFuture<V> {
}
