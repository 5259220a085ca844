package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameTask extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh task through create, then runs it.
        return ((ChoreographerFrameTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ChoreographerFrameTask(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any work is done.
        ResultUtils.throwOnFailure(obj);
        // Returns the Choreographer of the calling thread. That thread must have a Looper.
        return Choreographer.getInstance();
    }

    public ChoreographerFrameTask(int i, Continuation continuation) {
        super(i, continuation);
    }
}
