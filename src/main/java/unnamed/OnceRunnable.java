/*
 * Runnable that dispatches its lifecycle event to the dispatcher on the first run only.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

public final class OnceRunnable implements Runnable
{
    public boolean hasRun;
    public final LifecycleOwnerScope dispatcher;
    public final Event event;
    
    public OnceRunnable(final LifecycleOwnerScope dispatcher, final Event event) {
        // Rejects a null event before storing anything.
        event.getClass();
        this.dispatcher = dispatcher;
        this.event = event;
    }
    
    @Override
    public final void run() {
        // hasRun is set after dispatch, so a throwing dispatch leaves the next run free to try
        // again.
        if (!this.hasRun) {
            this.dispatcher.dispatch(this.event);
            this.hasRun = true;
        }
    }
}
