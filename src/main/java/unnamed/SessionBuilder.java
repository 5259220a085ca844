package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Media3's MediaSession.Builder as its fields, with the builder's defaults; the caller builds the
 * session (a SessionHolder) from them.
 */
public final class SessionBuilder {
    // The API 29 artwork size hint, computed once per process.
    public static final AtomicReference<SizeHint> HINTS = new AtomicReference<>();

    public final Context context;
    public final PlayerOptions options;
    public boolean built;
    // Custom layout, media button preferences and command buttons for media items.
    public EmptyLists2 playlist = EmptyLists2.q;
    public EmptyLists2 queue = EmptyLists2.q;
    public EmptyLists2 history = EmptyLists2.q;
    public Supplier callbacks = new Supplier(0);
    // Token extras and session extras.
    public Bundle sessionExtras = Bundle.EMPTY;
    public Bundle extras = Bundle.EMPTY;
    public CacheLayer cache;

    public SessionBuilder(Context context, PlayerOptions options) {
        this.context = context;
        this.options = options;
    }
}
