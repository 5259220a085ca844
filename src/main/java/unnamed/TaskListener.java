/*
 * Callbacks for a task's lifecycle, each tagged with the task's id and handle.
 */
package unnamed;

public interface TaskListener {
    void onCancel(int taskId, TaskHandle taskHandle);

    void onError(int taskId, TaskHandle taskHandle, Exception exception);

    void onProgress(int taskId, TaskHandle taskHandle, int progress);

    void onStart(int taskId, TaskHandle taskHandle);

    /**
     * The result is passed as a Supplier.
     */
    void onSuccess(int taskId, TaskHandle taskHandle, Supplier supplier);
}
