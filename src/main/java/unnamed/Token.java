package unnamed;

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

    /** background(color) of a packed Compose color. */
    public static ModifierView applyBrush(long color, androidx.compose.ui.Modifier modifier) {
        return ModifierView.of(MainScreenCompose.background(color, ModifierView.real(modifier)));
    }

    /** The coroutine context's MonotonicFrameClock (the composition's frames). */
    public static FrameClockView frameClock(kotlin.coroutines.CoroutineContext context) {
        return new FrameClockView(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
