package unnamed;

/** A waiter that is resumed with a value (InvokeTask case 3). */
public interface ResumeHandle {
    void resume(Object value);
}
