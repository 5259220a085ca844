package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements under the names the bodies read: b is Arrangement.Top. */
public final class Arrangements {
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
