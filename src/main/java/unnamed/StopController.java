/*
 * Completes its handle with false when stop is called; the lifecycle owner passed in is not
 * stored.
 */
package unnamed;

public final class StopController {

    public final CompletionHandle handle;

    public StopController(final LifecycleOwnerImpl lifecycleOwner, final CompletionHandle continuation) {
        this.handle = continuation;
    }

    public final void stop() {
        CompletionHandle handle = this.handle;
        handle.complete(false);
    }
}
