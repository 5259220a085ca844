package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The name Arrangements of the first commit's bodies: Arrangement's Top. */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /** The same Top under AddSourceScreen's name. */
    public static final Arrangement.Vertical b = top;

    private Arrangements() {
    }
}
