/*
 * A suspend task whose body returns the Choreographer of the thread it runs on. invoke creates a
 * fresh task through n and runs its body straight away with Unit; n ignores the scope argument and
 * binds only the continuation.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerFrameTask extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoreographerFrameTask) n((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new ChoreographerFrameTask(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the Choreographer is fetched.
        kotlin.ResultKt.throwOnFailure(obj);
        // getInstance is per thread, so the result belongs to whichever thread executes this body,
        // and it throws if that thread has no Looper.
        return Choreographer.getInstance();
    }

    public ChoreographerFrameTask(int i, Continuation continuation) {
        super(i, continuation);
    }
}
