/*
 * Runnable that completes a future with another future's outcome. It acts only if the owner's
 * value is still this task. It then swaps in the result of getFuture by compare-and-set and, when
 * the swap succeeds, runs completion without the extra flag.
 */
package unnamed;

public final class ExchangeTask implements Runnable {
    public final ListenableFuture owner;
    public final ListenableFuture2 value;

    public ExchangeTask(ListenableFuture listenableFuture, ListenableFuture2 listenableFuture2) {
        this.owner = listenableFuture;
        this.value = listenableFuture2;
    }

    @Override
    public final void run() {
        // If another result was stored first, the owner no longer points at this task and nothing
        // happens.
        if (this.owner.value == this) {
            Object fromFuture = ListenableFuture.getFuture(this.value);
            if (ListenableFuture.helper.casValue(this.owner, this, fromFuture)) {
                ListenableFuture.complete(this.owner, false);
            }
        }
    }
}
