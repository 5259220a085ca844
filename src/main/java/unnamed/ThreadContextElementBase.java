package unnamed;

/**
 * The shape of kotlinx's internal ScopeCoroutine as ThreadLocalContextElement (its
 * UndispatchedCoroutine copy) extends it, under the copy's names: the continuation it resumes,
 * afterCompletion (afterCompletionUndispatched) and resumeWith (afterResume).
 */
public abstract class ThreadContextElementBase {
    public final Continuation continuation;
    public final ElementContext context;

    protected ThreadContextElementBase(Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        this.continuation = continuation;
        this.context = ContextView.of(context);
    }

    public abstract void afterCompletion();

    public abstract void resumeWith(Object state);
}
