package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** The name Shaders of the first commit's Compose bodies: the runtime's derivedStateOf, as ComposeTextPaint keeps its brush's shader. */
public final class Shaders {
    private Shaders() {
    }

    public static LazyValue lazy(Function0 calculation) {
        return new LazyValue(SnapshotStateKt.derivedStateOf(calculation));
    }
}
