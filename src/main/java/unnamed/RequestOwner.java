package unnamed;

/** The shape of a library's private request owner, for InvokeTask case 3: its running task. */
public final class RequestOwner {
    public CancelableTask task;
}
