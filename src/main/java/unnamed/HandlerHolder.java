package unnamed;

import android.os.Handler;

/** The shape of the handler holder FragmentationFlags makes for the playback and main loopers, with no member touched. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
