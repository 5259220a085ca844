package unnamed;

import androidx.media3.common.util.Assertions;

/** Media3's Assertions under the name the service uses. */
public final class StateChecks {
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
