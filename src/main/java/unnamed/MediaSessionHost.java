package unnamed;

import android.os.Handler;

/** The shape of Media3's session-private legacy stub as its volume provider (RemoteVolumeControl) reads it: the session handler and the player. */
public final class MediaSessionHost {
    public final Handler handler;
    public final VolumeCallbackTarget volumeTarget;

    public MediaSessionHost(Handler handler, VolumeCallbackTarget volumeTarget) {
        this.handler = handler;
        this.volumeTarget = volumeTarget;
    }
}
