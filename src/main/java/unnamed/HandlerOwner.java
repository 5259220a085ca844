package unnamed;

import android.os.Handler;

/** The shape of a library's private handler owner, for InvokeTask case 11: the handler its runnables are posted to. */
public final class HandlerOwner {
    public Handler handler;
}
