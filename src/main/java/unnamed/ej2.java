package unnamed;

import androidx.media3.common.util.Assertions;

/** Media3's Assertions: n is checkState. */
public final class ej2 {
    private ej2() {
    }

    public static void n(boolean expression) {
        Assertions.checkState(expression);
    }
}
