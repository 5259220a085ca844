package unnamed;

/** The shape of kotlinx's CancellableContinuationImpl as ContextNode touches it: detaching it from its parent job. */
public abstract class CancellableTask {
    public abstract void detachChild();
}
