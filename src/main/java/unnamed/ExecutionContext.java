package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The name ExecutionContext of OwnerContextElement: a CoroutineContext (ContextView shows a real one as one). */
public interface ExecutionContext extends CoroutineContext {
}
