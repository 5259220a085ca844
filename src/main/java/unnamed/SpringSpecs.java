/*
 * Shared animation constants: easing curves and one ModalHandler, all fixed when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public abstract class SpringSpecs {
    public static final Easing standardParams = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f); // FastOutSlowIn
    public static final ModalHandler modalHandler;
    // The easing of the wheel step's tween (AnimateValueCoroutine): animation-core's LinearEasing.
    public static final Easing bouncySpec = androidx.compose.animation.core.EasingKt.getLinearEasing();

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        // A static final field with no initializer must be assigned exactly once here.
        modalHandler = new ModalHandler(1);
    }
}
