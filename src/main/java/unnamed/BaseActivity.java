package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

/**
 * Bridge: the activity base MainActivity extends is androidx.activity.ComponentActivity (lifecycle,
 * view model store and saved state owners for the Compose content).
 */
public class BaseActivity extends ComponentActivity {
    /**
     * compose-foundation's SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed,
     * minTouchTargetSize, lineHeight, modifier), run on the handed-over composer.
     */
    public static void render(LongSupplier offsetProvider, boolean isStartHandle, Shape direction, boolean handlesCrossed,
            long minTouchTargetSize, float lineHeight, TextStyle modifier, Composer composer, int changed) {
        SelectionHandles.selectionHandle(offsetProvider, isStartHandle, direction.real, handlesCrossed, minTouchTargetSize,
                lineHeight, modifier, composer);
    }
}
