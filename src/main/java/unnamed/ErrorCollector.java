/*
 * Coroutine that reports an uncaught failure of its job to the context's coroutine exception
 * handling and returns true to mark it handled. The constructor always initializes the parent job,
 * and its second argument sets whether the coroutine starts active.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorCollector extends AbstractCoroutine {
    public ErrorCollector(CoroutineContext controller, boolean whenTraversing) {
        super(controller, true, whenTraversing);
    }

    @Override
    public final boolean handleJobException(Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), throwable);
        return true;
    }
}
