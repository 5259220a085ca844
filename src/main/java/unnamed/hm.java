package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.relocation.BringIntoViewModifierNode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The name hm of the first commit's bodies: ui's BringIntoViewModifierNode, whose bringIntoView
 * they write as P(child coordinates, bounds provider, continuation).
 */
public interface hm extends BringIntoViewModifierNode {
    Object P(a62 childCoordinates, o5 boundsProvider, b00 continuation);

    @Override
    default Object bringIntoView(LayoutCoordinates childCoordinates, Function0<Rect> boundsProvider, Continuation<? super Unit> continuation) {
        // The bodies take a ContinuationImpl: this one hands its result on to the caller's continuation.
        b00 resume = new b00(continuation) {
            @Override
            public Object s(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
        Object result = P(new a62(childCoordinates), new o5(boundsProvider), resume);
        // A finished body returns the bodies' Unit (zh3.a); the runtime gets Kotlin's.
        return result == zh3.a ? Unit.INSTANCE : result;
    }
}
