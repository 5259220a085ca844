package unnamed;

/** A task that can be cancelled (InvokeTask case 3). */
public interface CancelableTask {
    void cancel();
}
