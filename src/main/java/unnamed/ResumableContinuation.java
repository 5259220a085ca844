package unnamed;

/**
 * The shape of kotlinx's internal DispatchedContinuation as ResumableTask (its DispatchedTask copy)
 * reads it: the continuation it resumes and its thread-context count or element.
 */
public abstract class ResumableContinuation implements Continuation {
    public ContextNode delegate;
    public Object stateToken;
}
