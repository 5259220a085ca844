package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls into Compose functions that Kotlin code outside a composable can't make itself (they take
 * the composer explicitly, or are hidden from Kotlin); each hands on to the library function of the
 * same job.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** foundation's Canvas(modifier, onDraw). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** runtime's CompositionLocalProvider(value, content). */
    public static void provideLocal(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** runtime's CompositionLocalProvider(vararg values, content). */
    public static void provideLocals(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /**
     * foundation's LazyList as a vertical list that is not reversed. The change bits are passed as
     * 0 (unknown), so the list compares every parameter itself.
     */
    public static void verticalLazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll,
            Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Function1 content, Composer composer) {
        LazyListKt.LazyList(modifier, state, contentPadding, false, true, fling, userScrollEnabled, overscroll, 0,
                alignment, arrangement, null, null, content, composer, 0, 0, 0);
    }

    /** foundation's LazySaveableStateHolderProvider(content). */
    public static void saveableStateProvider(Function3 content, Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, composer, changed);
    }

    /** runtime's composableLambdaInstance(key, tracked, block), as a compiled composable singleton. */
    public static ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** ui-unit's Density(density, fontScale). */
    public static Density density(float density, float fontScale) {
        return DensityKt.Density(density, fontScale);
    }
}
