package unnamed;

import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSession;

/**
 * Merged default callbacks: the session's MediaSession.Callback and a controller's
 * MediaController.Listener (PlaybackSession's tag 27). Every method keeps Media3's default,
 * whatever the tag.
 */
public final class Supplier implements MediaSession.Callback, MediaController.Listener {
    public final int tag;

    public Supplier(int tag) {
        this.tag = tag;
    }
}
