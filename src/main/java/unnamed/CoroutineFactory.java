package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Kotlin's coroutine intrinsics: a coroutine made from a suspend block (not yet intercepted), and its intercepted form. */
public final class CoroutineFactory {
    private CoroutineFactory() {
    }

    /** block.createCoroutineUnintercepted(receiver, completion). */
    public static Continuation startCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** continuation.intercepted(). */
    public static Continuation awaitOutcome(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
