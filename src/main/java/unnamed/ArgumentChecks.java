package unnamed;

import androidx.media3.common.util.Assertions;

/**
 * Media3's argument check.
 */
public final class ArgumentChecks {
    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** animation-core's internal throwIllegalArgumentException(message), as its preconditions fail. */
    public static void fail(String message) {
        androidx.compose.animation.core.PreconditionsKt.throwIllegalArgumentException(message);
    }
}
