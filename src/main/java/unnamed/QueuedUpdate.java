package unnamed;

/** One waiting update: the value, and the target it goes to (InvokeTask case 24). */
public final class QueuedUpdate {
    public final Object value;
    public final UpdateTarget target;

    public QueuedUpdate(Object value, UpdateTarget target) {
        this.value = value;
        this.target = target;
    }
}
