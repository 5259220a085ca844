package unnamed;

/** The name ListenableFuture2 of the first commit's Guava pieces: Guava's ListenableFuture. */
public interface ListenableFuture2 extends com.google.common.util.concurrent.ListenableFuture {
}
