package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The name SuspendMarker of the first commit's flow pieces: Kotlin's COROUTINE_SUSPENDED marker. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
