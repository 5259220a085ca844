package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The name l10 of the first commit's bodies: Kotlin's CoroutineSingletons (the suspended marker). */
public final class l10 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private l10() {
    }
}
