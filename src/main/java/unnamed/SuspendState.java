package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The name SuspendState of the first commit's continuations: Kotlin's COROUTINE_SUSPENDED marker. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
