package androidx.media3.session;

import android.content.res.Resources;
import android.util.TypedValue;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PlayerOptions;

/**
 * A session's core as PlaybackService uses it: its id, its player, pause and release. (The
 * first-commit unnamed.PlayerCore is another class, Media3's video graph wrapper.)
 */
public final class PlayerCore {
    /**
     * The largest artwork size the platform keeps in media metadata, in pixels: the framework's
     * config_mediaMetadataBitmapMaxSize, read once.
     */
    public static final Supplier<Integer> SIZE_SETTING = Suppliers.memoize(() -> {
        Resources system = Resources.getSystem();
        int id = system.getIdentifier("config_mediaMetadataBitmapMaxSize", "dimen", "android");
        // Without the framework value, 320dp, the platform's own default.
        if (id == 0) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320f,
                    system.getDisplayMetrics());
        }
        return system.getDimensionPixelSize(id);
    });

    public final MediaSession session;
    public final String sessionId;
    public final PlayerOptions engine;

    public PlayerCore(MediaSession session, PlayerOptions engine) {
        this.session = session;
        this.sessionId = session.getId();
        this.engine = engine;
    }

    public void pause() {
        engine.player.pause();
    }

    /** Releases the real session (it also leaves Media3's own registry). */
    public void close() {
        session.release();
    }
}
