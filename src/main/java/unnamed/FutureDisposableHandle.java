package unnamed;

import java.util.concurrent.Future;
import kotlinx.coroutines.DisposableHandle;

/** The shape of kotlinx's package-private DisposableFutureHandle, as ExecutorDispatcher returns it; its body is kotlinx's own. */
public final class FutureDisposableHandle implements DisposableHandle {
    public final Future future;

    public FutureDisposableHandle(Future future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        throw new UnsupportedOperationException("the shape of kotlinx's DisposableFutureHandle");
    }
}
