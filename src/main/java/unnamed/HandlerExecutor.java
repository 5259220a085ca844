/*
 * Executor that posts each runnable to the wrapped Android Handler, so the tasks run in posting
 * order on that handler's looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    
    public final int flags;
    public final Handler handler;
    
    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
    
    public HandlerExecutor(Handler handler, int flags) {
        this.flags = flags;
        this.handler = handler;
    }
}
