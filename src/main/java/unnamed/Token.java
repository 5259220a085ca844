package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/**
 * kotlinx.coroutines, Compose runtime and Compose ui calls.
 */
public class Token {
    /** MutableStateFlow(value). */
    public static LockRequest create(Object value) {
        return new LockRequest(value);
    }

    /** findRootCoordinates, for LayoutCallback's coordinates. */
    public static NodeCoordinates rootCoordinatesOf(NodeCoordinates coordinates) {
        return NodeCoordinates.rootOf(coordinates);
    }

    /** The bounds of the coordinates in their root, clipped when clip is true. */
    public static Rect2 computeBounds(CoordinateMapper mapper, boolean clip) {
        Rect r = LayoutCoordinatesKt.findRootCoordinates(mapper.coordinates).localBoundingBoxOf(mapper.coordinates, clip);
        return new Rect2(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }

    /** A tracked composable lambda remembered in the composition (rememberComposableLambda). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // 54 is what compiled Kotlin passes: key and tracked are static arguments.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    // As FrameAnimation's base, appcompat's private AnimatedStateListDrawableCompat.Transition:
    // subclasses start, stop and, where they can, reverse the animation.
    public void play() {
    }

    public void stop() {
    }

    public void reverse() {
    }

    public boolean isReversed() {
        return false;
    }

    /** Guava's Ints.saturatedCast: the long clamped to the int range. */
    public static int saturatedCast(long value) {
        return com.google.common.primitives.Ints.saturatedCast(value);
    }

    /**
     * The shape of kotlinx's private StateFlow NONE symbol (an internal Symbol), which marks an
     * allocated StateFlow slot (ExclusiveSlot).
     */
    public static final Object LOCKED = new kotlinx.coroutines.internal.Symbol("NONE");
    /** Modifier.background with a Compose Color (packed). */
    public static Modifier background(long color, Modifier modifier) {
        return MainScreenCompose.background(color, modifier);
    }

    /** background(color) of a packed Compose color. */
    public static ModifierView applyBrush(long color, androidx.compose.ui.Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, ModifierView.real(modifier)));
    }

    /** The coroutine context's MonotonicFrameClock (the composition's frames). */
    public static FrameClockView frameClock(kotlin.coroutines.CoroutineContext context) {
        return new FrameClockView(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** Modifier.onFocusChanged(callback): the held card's focus callback (ProviderCallback kind 11). */
    public static Modifier pointerInput(Modifier modifier, AppLogger callback) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, (kotlin.jvm.functions.Function1) callback);
    }
}
