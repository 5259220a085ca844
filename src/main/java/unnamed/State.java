package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose's border modifier, under the holder name the first commit's Now Playing body calls; and
 * the shape of the base that three library pieces extend: androidx.navigationevent's sealed
 * NavigationEventTransitionState (IdleState is its Idle), an unidentified holder whose createState
 * makes a Rect2 (SourceProvider), and Compose's sealed Outline, whose bounds BoundsKey
 * (Outline.Rounded) reads as toRect; flow and coroutine statics other pieces call on it, and
 * compose-ui's default pointer icon.
 */
public class State {
    protected State() {
    }

    /** kotlinx's internal thread-context symbols and functions, as its coroutine copies call them (ThreadContextKt). */
    public static final Object NO_THREAD_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;
    public static final Object NO_CONTEXT = NO_THREAD_ELEMENTS;

    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static Object updateContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        restoreThreadContext(context, oldState);
    }

    /** Overridden by SourceProvider; the base's body is not in the first commit. */
    public Rect2 createState() {
        throw new UnsupportedOperationException("the shape of an unidentified state holder");
    }

    /** Outline.bounds under BoundsKey's name (Outline.Rounded); the base's body is not in the first commit. */
    public Rect2 toRect() {
        throw new UnsupportedOperationException("the shape of Compose's Outline");
    }

    /** The collect of the flow operator SuspendingContinuation re-enters; its body is not in the first commit. */
    public static Object collect(Object flow, Object collector, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("the shape of an unidentified flow operator's collect");
    }

    /** PointerIcon.Default, the icon PointerHoverIconModifier falls back to. */
    public static final androidx.compose.ui.input.pointer.PointerIcon DEFAULT = androidx.compose.ui.input.pointer.PointerIcon.Companion.getDefault();

    /** border(width dp, color, shape). */
    public static ModifierView border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierView.of(PlayerScreenBridges.border(ModifierView.real(modifier), width, color, shape));
    }
}
