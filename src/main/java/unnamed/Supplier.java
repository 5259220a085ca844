package unnamed;

import androidx.media3.session.MediaSession;

/**
 * Merged default callbacks: the session's MediaSession.Callback. Every Callback method keeps
 * Media3's default, whatever the tag.
 */
public final class Supplier implements MediaSession.Callback {
    public final int tag;

    public Supplier(int tag) {
        this.tag = tag;
    }
}
