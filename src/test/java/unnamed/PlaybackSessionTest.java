/*
 * Tests PlaybackSession as the client of PlaybackService. connect creates the service, registers
 * it for binding, builds a session and waits for playerHolder to yield the Media3 controller. The
 * tests then push a queue, late items, a player error and a saved snapshot through the session.
 * They check both the controller's items and the MediaTransition in stateFlow. The created service
 * is destroyed after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.session.EventDispatcher;
import androidx.media3.session.MediaSessionService;

import com.brirovik.music.player.PlaybackService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// The manifest's BrirovikApplication is not in the build yet.
@Config(application = Application.class)
public class PlaybackSessionTest {
    /**
     * Each track has source "local", a file URL named after the id and a 180 s duration, so its
     * media id reads "local:<id>".
     */
    private static QueueSource local(String id, String title) {
        TrackInfo track = new TrackInfo(new SourceId("local", id), title, "Artist", null, "Album", null, null, 180, null, null, null, null, null, null);
        return new QueueSource("file:///music/" + id + ".wav", track, null, null, null, null, null, null, null, null, null, null, null, 8192);
    }

    private static QueueSource at(String id, int logicalIndex) {
        // Copies a local track with the given logical index, its place in the shown queue.
        return QueueSource.copy(local(id, id), null, null, null, logicalIndex, 1 | 4 | 8);
    }

    /**
     * Both are set by connect, which every test calls first.
     */
    private ServiceController<PlaybackService> service;
    private PlaybackSession session;

    @After
    public void destroyService() {
        // Media3 keeps session ids process-wide; the next test's service needs the default id.
        service.destroy();
    }

    /** Starts PlaybackService, lets Robolectric bind to it, and waits for the session's controller. */
    private EventDispatcher connect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        this.service = Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = this.service.get();
        ComponentName component = new ComponentName(app, PlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                service.onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)));
        PlaybackSession session = new PlaybackSession(app, null);
        this.session = session;
        // Idling the looper until isDone lets the connection finish, so get() returns without
        // blocking.
        idleUntil(() -> session.playerHolder.isDone());
        return session.playerHolder.get();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        // Runs at most 200 rounds of 10 ms, about 2 s of looper time; a timeout falls through to
        // the assertions.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aQueueReachesThePlaybackServicePlayerThroughTheController() throws Exception {
        EventDispatcher player = connect();

        List<QueueSource> queue = new ArrayList<>();
        queue.add(local("a", "First"));
        queue.add(local("b", "Second"));
        queue.add(local("c", "Third"));
        // Start index 1 makes the second track, "b", the current item.
        session.setQueue(queue, 1, false, null, null);
        idleUntil(() -> player.getMediaItemCount() == 3);

        assertEquals(3, player.getMediaItemCount());
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals("local:b", player.getCurrentMediaItem().mediaId);
        MediaTransition state = (MediaTransition) session.stateFlow.getValue();
        assertEquals("local:b", state.mediaId);
        assertEquals(3, state.queue.size());
        assertEquals(1, state.logicalIndex);
    }

    @Test
    public void aLateItemIsInsertedBeforeTheNextLogicalIndexAndOnlyOnce() throws Exception {
        EventDispatcher player = connect();
        List<QueueEntry2> shown = new ArrayList<>();
        for (String id : new String[]{"a", "b", "c"}) {
            shown.add(new QueueEntry2("local:" + id, id, "Artist", null, 180));
        }
        List<QueueSource> loaded = new ArrayList<>();
        loaded.add(at("a", 0));
        loaded.add(at("c", 2));
        // Only logical 0 and 2 are loaded into the player, while the shown queue lists all three.
        session.setQueue(loaded, 0, false, shown, 0);
        idleUntil(() -> player.getMediaItemCount() == 2);

        // Logical 1 goes between logical 0 and 2; a second request for it adds nothing.
        session.playTrack(at("b", 1), false, true);
        idleUntil(() -> player.getMediaItemCount() == 3);
        session.playTrack(at("b", 1), false, true);
        // The count is already 3, so a fixed idle gives a duplicate insert time to show up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertEquals(3, player.getMediaItemCount());
        // The late item sits at player index 1, between a and c.
        assertEquals("local:b", player.getMediaItemAt(1).mediaId);
        // The shown queue was given whole, so inserting a player item leaves it as it was.
        assertEquals(3, ((MediaTransition) session.stateFlow.getValue()).queue.size());
    }

    @Test
    public void aRejectedStreamShowsItsOwnMessage() throws Exception {
        connect();

        // The error goes straight to the session's listener, and its bad-HTTP-status code selects
        // the rejected-stream message.
        session.playerListener.onPlayerError(new PlaybackException("HTTP 403", null, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));

        MediaTransition state = (MediaTransition) session.stateFlow.getValue();
        // The expected text comes from the same resolveString call with both language variants.
        assertEquals(session.resolveString("The server rejected the audio stream.", "服务器拒绝了音频流。"), state.errorMessage);
        assertFalse(state.playing);
    }

    @Test
    public void aSavedSessionComesBackPausedInItsPlayOrder() throws Exception {
        // The snapshot is stored before connect, so the session finds it while starting.
        RuntimeEnvironment.getApplication().getSharedPreferences("playback_resume_state", 0).edit()
                .putString("snapshot", new JSONObject().put("sourceInstanceId", "local").put("remoteId", "b")
                        .put("title", "Second").put("url", "file:///music/b.wav").put("durationSeconds", 180)
                        .put("positionMs", 42000L).put("playbackMode", "REPEAT_ONE").toString())
                .commit();
        EventDispatcher player = connect();
        idleUntil(() -> player.getMediaItemCount() == 1);

        assertEquals("local:b", player.getCurrentMediaItem().mediaId);
        // playbackMode "REPEAT_ONE" maps to the player's repeat-one mode and to
        // PlayOrder.REPEAT_ONE. The restored session does not start playing.
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        assertFalse(player.getPlayWhenReady());
        MediaTransition state = (MediaTransition) session.stateFlow.getValue();
        assertEquals("local:b", state.mediaId);
        assertEquals(PlayOrder.REPEAT_ONE, state.playOrder);
        // durationSeconds 180 gives 180 × 1000 = 180000 ms.
        assertEquals(180000L, state.durationMs);
    }
}
