package unnamed;

import android.os.Handler;

/** The shape of Media3's SystemHandlerWrapper (its handler is private): a the Android Handler. */
public final class g83 {
    public Handler a;
}
