package unnamed;

/** The shape of a library's private pending request, for InvokeTask case 3: who waits for it. */
public final class PendingRequest {
    public ResumeHandle continuation;
}
