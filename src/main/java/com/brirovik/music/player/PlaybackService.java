/*
 * Sets up the media session for a playback service. onCreate configures a player builder and then
 * a session builder, whose cache is wrapped layer by layer before all of its parts go to a new
 * SessionHolder stored in session. onGetSession hands that one holder to each controller.
 * onDestroy pauses and releases the player, removes the session from the shared registry and
 * clears the field, so session is non-null only between onCreate and onDestroy.
 */
package com.brirovik.music.player;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AnimationInput;
import unnamed.AudioSpec;
import unnamed.Callback3;
import androidx.media3.session.MediaSession;
import unnamed.CacheLayer;
import unnamed.DatabaseFiles;
import unnamed.EmptyLists2;
import unnamed.PlayerBuilder;
import androidx.media3.session.PlayerCore;
import unnamed.PlayerOptions;
import unnamed.StateChecks;
import unnamed.SessionBuilder;
import androidx.media3.session.SessionHolder;
import unnamed.SessionStoreAdapter;
import unnamed.SizeHint;
import unnamed.Supplier;

public final class PlaybackService extends MediaSessionService
{
    /**
     * Created in onCreate and set back to null in onDestroy; onGetSession returns it as is, so a
     * controller connecting outside that window gets null.
     */
    public SessionHolder session;

    @Override
    public final SessionHolder onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return session;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PlayerBuilder builder = new PlayerBuilder(this);
        StateChecks.checkState(!builder.built);
        builder.attributes = new AudioSpec(2, 0, 1, 1, 0, false, true);
        builder.handleAudioFocus = true;
        StateChecks.checkState(!builder.built);
        builder.built = true;
        PlayerOptions options = new PlayerOptions(builder);
        SessionBuilder sessionBuilder = new SessionBuilder(this, options);
        StateChecks.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        Object lock = SessionHolder.LOCK;
        Context context = sessionBuilder.context;

        PlayerOptions opts2 = sessionBuilder.options;
        EmptyLists2 list1 = sessionBuilder.playlist;
        EmptyLists2 list2 = sessionBuilder.queue;
        EmptyLists2 list3 = sessionBuilder.history;
        Supplier saveAction = sessionBuilder.callbacks;
        Bundle notifExtras = sessionBuilder.sessionExtras;
        // Starting size for the cache layers below. Before API 27 it is raised to at least 320dp
        // in pixels, so at density 2.0 a setting of 500 becomes 640.
        int size = (Integer) PlayerCore.SIZE_SETTING.get();
        if (Build.VERSION.SDK_INT < 27) {
            size = Math.max(size, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 320f,
                    context.getResources().getDisplayMetrics()));
        }

        CacheLayer indexed = sessionBuilder.cache;
        // A DatabaseFiles is created only when the builder has no cache of its own. It gets
        // sizeLimit 2 * size - 1, so a size of 640 gives 1279, and it is adapted through
        // SessionStoreAdapter.
        if (indexed == null) {
            DatabaseFiles dbCache = new DatabaseFiles(context);
            dbCache.sizeLimit = 2 * size - 1;
            indexed = new SessionStoreAdapter(dbCache);
            sessionBuilder.cache = indexed;
        }
        // Each later layer wraps the previous one and sessionBuilder.cache is updated every time,
        // so the final value of indexed is the outermost wrapper passed to SessionHolder.
        indexed = new DatabaseFiles(size, 8, indexed);
        sessionBuilder.cache = indexed;

        if (Build.VERSION.SDK_INT == 29) {
            AtomicReference<SizeHint> hintRef = SessionBuilder.HINTS;
            SizeHint hint = hintRef.get();
            // The hint is computed once per process and kept in the static HINTS reference for
            // services created later.
            if (hint == null) {
                Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point realSize = new Point();
                display.getSize(realSize);
                Point fullSize = new Point();
                display.getRealSize(fullSize);
                // full2 swaps the full display's axes and subtracts the same insets, giving the
                // app area in the other orientation. With a 1080x2340 display and a 1080x2210 app
                // area it is 2340x950, so the hint values are max(180, 368) = 368 and max(390,
                // 158) = 390.
                Point full2 = new Point(fullSize.y - (fullSize.x - realSize.x),
                        fullSize.x - (fullSize.y - realSize.y));
                hint = new SizeHint(2, new int[]{
                        Math.max(realSize.x / 6, realSize.y / 6),
                        Math.max(full2.x / 6, full2.y / 6)
                });
                hintRef.set(hint);
            }
            indexed = new AnimationInput(indexed, hint);
            sessionBuilder.cache = indexed;
        }
        indexed = new Callback3(indexed);
        sessionBuilder.cache = indexed;

        session = new SessionHolder(context, opts2, list1, list2, list3, saveAction, notifExtras,
                sessionBuilder.extras, indexed);
    }

    @Override
    public final void onDestroy() {
        SessionHolder s = session;
        if (s != null) {
            PlayerCore core = s.core;
            // The player is paused and released before the session is unregistered and closed.
            // Failures from removal or closing are ignored, so super.onDestroy still runs.
            core.pause();
            core.engine.player.release();
            try {
                synchronized (SessionHolder.LOCK) {
                    SessionHolder.sessions.remove(s.core.sessionId);
                }
                s.core.close();
            } catch (Exception ignored) {
            }
        }
        session = null;
        super.onDestroy();
    }
}
