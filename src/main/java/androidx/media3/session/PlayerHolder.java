package androidx.media3.session;

import android.os.Looper;

import unnamed.FutureResult;

/**
 * Media3's MediaControllerHolder: the future of a MediaController, completed when the session
 * accepts the connection and failed when it rejects it. It sits in Media3's package because
 * MediaControllerHolder is package-private.
 */
public final class PlayerHolder extends MediaControllerHolder<EventDispatcher> implements FutureResult<EventDispatcher> {
    public PlayerHolder(Looper looper) {
        super(looper);
    }
}
