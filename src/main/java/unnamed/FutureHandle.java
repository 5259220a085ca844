package unnamed;

import java.util.concurrent.Future;

/** The shape of kotlinx's package-private CancelFutureOnCancel (kind 0), as ExecutorDispatcher registers it; its body is kotlinx's own. */
public final class FutureHandle {
    public final int kind;
    public final Future future;

    public FutureHandle(int kind, Future future) {
        this.kind = kind;
        this.future = future;
    }
}
