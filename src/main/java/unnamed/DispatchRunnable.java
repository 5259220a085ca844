/*
 * Scheduled task that, when run, passes its task to the stored dispatcher instead of running it
 * itself. The scheduled time goes to ScheduledTask, and toString adds the dispatcher to the base
 * text.
 */
package unnamed;

import unnamed.CoroutineShapes.Dispatcher;

public final class DispatchRunnable extends ScheduledTask {
    
    public final Task task;
    public final Dispatcher dispatcher;
    
    @Override
    public void run() {dispatcher.dispatch(task);}
    
    
    public DispatchRunnable(Task task, long time, Dispatcher dispatcher) {
        super(time);
        this.task = task;
        this.dispatcher = dispatcher;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(super.toString()).append(dispatcher).toString();
    }
}
