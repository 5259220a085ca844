package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Bridge: a tracked composable lambda remembered in the composition
 * (ComposableLambdaKt.rememberComposableLambda).
 */
public final class Token {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // 54 is what compiled Kotlin passes: key and tracked are static arguments.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
