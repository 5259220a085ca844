package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.media3.session.EventDispatcher;
import androidx.media3.session.MediaSessionService;

import com.brirovik.music.player.PlaybackService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// The manifest's BrirovikApplication is not in the build yet.
@Config(application = Application.class)
public class PlaybackSessionTest {
    private static QueueSource local(String id, String title) {
        TrackInfo track = new TrackInfo(new SourceId("local", id), title, "Artist", null, "Album", null, null, 180, null, null, null, null, null, null);
        return new QueueSource("file:///music/" + id + ".wav", track, null, null, null, null, null, null, null, null, null, null, null, 8192);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aQueueReachesThePlaybackServicePlayerThroughTheController() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        ComponentName component = new ComponentName(app, PlaybackService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(component,
                service.onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)));

        PlaybackSession session = new PlaybackSession(app, null);
        idleUntil(() -> session.playerHolder.isDone());
        EventDispatcher player = session.playerHolder.get();

        List<QueueSource> queue = new ArrayList<>();
        queue.add(local("a", "First"));
        queue.add(local("b", "Second"));
        queue.add(local("c", "Third"));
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
}
