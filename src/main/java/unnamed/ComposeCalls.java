package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls into Compose functions that Kotlin code outside a composable can't make itself (they take
 * the composer explicitly); each hands on to the library function of the same job.
 */
public final class ComposeCalls {
    private ComposeCalls() {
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
     * foundation's LazyGrid, vertical and not reversed. The change bits keep the caller's layout:
     * the two fixed booleans hold their own slots. The slots provider comes as an Object because
     * its type is internal to foundation, out of Kotlin's reach.
     */
    public static void verticalLazyGrid(Modifier modifier, LazyGridState state, Object slots,
            PaddingValues contentPadding, FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Function1 content,
            Composer composer, int changed, int changed1) {
        LazyGridKt.LazyGrid(modifier, state, (LazyGridSlotsProvider) slots, contentPadding, false, true, fling, userScrollEnabled, overscroll,
                verticalArrangement, horizontalArrangement, content, composer, changed, changed1, 0);
    }

    /** foundation's LazySaveableStateHolderProvider(content). */
    public static void saveableStateProvider(Function3 content, Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, composer, changed);
    }
}
