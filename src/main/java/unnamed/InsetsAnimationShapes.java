package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * The names InsetsAnimationCompat (the first commit's copy of androidx.core's
 * WindowInsetsAnimationCompat) uses, imported there on demand. androidx.core keeps the
 * implementations and the callback adapters private: the callback is androidx.core's public
 * Callback, the two adapters hold androidx.core's own (made by reflection) and hand every call on
 * to them, the platform animation is the platform's, and the implementations are shapes holding
 * what they were made with.
 */
public final class InsetsAnimationShapes {
    private InsetsAnimationShapes() {
    }

    /** The callback InsetsAnimationCompat registers: androidx.core's WindowInsetsAnimationCompat.Callback. */
    public abstract static class InsetsCallback extends WindowInsetsAnimationCompat.Callback {
        protected InsetsCallback(int dispatchMode) {
            super(dispatchMode);
        }
    }

    /** The shape of androidx.core's private Impl, the base of the per-API implementations. */
    public abstract static class InsetsAnimationImpl {
    }

    /** The shape of androidx.core's Impl21 (below API 30): the type mask, interpolator and duration. */
    public static final class Impl extends InsetsAnimationImpl {
        /** Impl21's PathInterpolator (its SHOW_IME_INTERPOLATOR), read from androidx.core. */
        public static final PathInterpolator DEFAULT_INTERPOLATOR = (PathInterpolator) CamShapes.staticField(
                "androidx.core.view.WindowInsetsAnimationCompat$Impl21", "SHOW_IME_INTERPOLATOR");

        public final int typeMask;
        public final Interpolator interpolator;
        public final long durationMillis;

        public Impl(int typeMask, Interpolator interpolator, long durationMillis) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
        }
    }

    /** The shape of androidx.core's Impl30: the platform animation, held. */
    public static final class Impl30 extends InsetsAnimationImpl {
        public final WindowInsetsAnimation animation;

        public Impl30(WindowInsetsAnimation animation) {
            this.animation = animation;
        }
    }

    /** The platform animation Impl30 wraps. */
    public static final class InsetsAnimationHelper {
        private InsetsAnimationHelper() {
        }

        public static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
            return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
        }
    }

    /** androidx.core's private Impl30.ProxyCallback (from API 30), held: every call goes to it. */
    public static final class Api30Callback extends WindowInsetsAnimation.Callback {
        public final WindowInsetsAnimation.Callback real;

        public Api30Callback(InsetsCallback callback) {
            super(callback.getDispatchMode());
            this.real = (WindowInsetsAnimation.Callback) create(
                    "androidx.core.view.WindowInsetsAnimationCompat$Impl30$ProxyCallback",
                    new Class<?>[] {WindowInsetsAnimationCompat.Callback.class}, callback);
        }

        @Override
        public void onPrepare(WindowInsetsAnimation animation) {
            real.onPrepare(animation);
        }

        @Override
        public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
            return real.onStart(animation, bounds);
        }

        @Override
        public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
            return real.onProgress(insets, runningAnimations);
        }

        @Override
        public void onEnd(WindowInsetsAnimation animation) {
            real.onEnd(animation);
        }
    }

    /** androidx.core's private Impl21OnApplyWindowInsetsListener (below API 30), held: every call goes to it. */
    public static final class CompatCallback implements View.OnApplyWindowInsetsListener {
        public final View.OnApplyWindowInsetsListener real;

        public CompatCallback(View view, InsetsCallback callback) {
            this.real = (View.OnApplyWindowInsetsListener) create(
                    "androidx.core.view.WindowInsetsAnimationCompat$Impl21$Impl21OnApplyWindowInsetsListener",
                    new Class<?>[] {View.class, WindowInsetsAnimationCompat.Callback.class}, view, callback);
        }

        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
            return real.onApplyWindowInsets(view, insets);
        }
    }

    private static Object create(String className, Class<?>[] parameters, Object... arguments) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameters);
            constructor.setAccessible(true);
            return constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
