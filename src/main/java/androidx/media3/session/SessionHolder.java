package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheLayer;
import unnamed.EmptyLists2;
import unnamed.PlayerOptions;
import unnamed.Supplier;

/**
 * The real MediaSession, made with the arguments MediaSession.Builder.build() passes. It sits in
 * Media3's package because MediaSession's constructor is package-private.
 */
public final class SessionHolder extends MediaSession {
    public static final Object LOCK = new Object();
    // The sessions made here, by id.
    public static final HashMap<String, SessionHolder> sessions = new HashMap<>();

    public final PlayerCore core;

    public SessionHolder(Context context, PlayerOptions options, EmptyLists2 customLayout,
            EmptyLists2 mediaButtonPreferences, EmptyLists2 commandButtonsForMediaItems,
            Supplier callback, Bundle tokenExtras, Bundle sessionExtras, CacheLayer bitmapLoader) {
        // Default id "", no session activity, play button shown while playback is suppressed,
        // periodic position updates on.
        super(context, "", options.player, null, buttons(customLayout),
                buttons(mediaButtonPreferences), buttons(commandButtonsForMediaItems), callback,
                tokenExtras, sessionExtras, bitmapLoader, true, true, 0);
        this.core = new PlayerCore(this, options);
        synchronized (LOCK) {
            sessions.put(getId(), this);
        }
    }

    @SuppressWarnings("unchecked")
    private static ImmutableList<CommandButton> buttons(EmptyLists2 list) {
        return ImmutableList.copyOf((List<CommandButton>) (List<?>) list);
    }
}
