/*
 * Tests PlaybackHistory's SharedPreferences-backed list of played tracks: recording with a limit,
 * reading back through historyTracks, moving the older "tracks" key into "tracks_v2", and
 * normalizing sources. Fresh instances are built over the same preferences to show that the data
 * persists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaybackHistoryTest {

    private static TrackInfo track(String source, String remote, String title) {
        // Only the id and title are set; every other field stays null.
        return new TrackInfo(new SourceId(source, remote), title, null, null, null, null, null, null);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Recently played: newest first, a replay moves the track up, the limit cuts the tail. */
    @Test
    public void recordKeepsNewestFirstWithoutDuplicates() throws Exception {
        PlaybackHistory history = new PlaybackHistory(context());
        history.record(track("srv", "1", "One"), null);
        // The short pauses keep the three records from landing in the same millisecond, so the
        // newest-first order is unambiguous.
        Thread.sleep(2);
        history.record(track("srv", "2", "Two"), null);
        Thread.sleep(2);
        // This has the same source and remote id as the first record, so that entry is replaced
        // and moves to the front, leaving two entries.
        history.record(track("srv", "1", "One again"), 5);

        // A new instance sees only what was stored, so this checks persistence as well as order.
        List tracks = PlaybackHistory.historyTracks(new PlaybackHistory(context()));
        assertEquals(2, tracks.size());
        assertEquals("One again", ((TrackInfo) tracks.get(0)).title);
        assertEquals("Two", ((TrackInfo) tracks.get(1)).title);

        // A limit of 0 still keeps the newest entry.
        history.record(track("srv", "3", "Three"), 0);
        tracks = PlaybackHistory.historyTracks(history);
        assertEquals(1, tracks.size());
        assertEquals("Three", ((TrackInfo) tracks.get(0)).title);
    }

    /** The older "tracks" entry is read in stored order and moved to "tracks_v2". */
    @Test
    public void legacyTracksMoveToV2() {
        SharedPreferences prefs = context().getSharedPreferences("playback_history", 0);
        // The middle entry has an empty source and is dropped; the other two keep their stored
        // order.
        prefs.edit().putString("tracks", "[{\"source\":\"srv\",\"remote\":\"a\",\"title\":\"A\"},"
                + "{\"source\":\"\",\"remote\":\"x\"},{\"source\":\"srv\",\"remote\":\"b\",\"title\":\"B\",\"duration\":90}]").commit();

        List tracks = PlaybackHistory.historyTracks(new PlaybackHistory(context()));
        assertEquals(2, tracks.size());
        assertEquals("A", ((TrackInfo) tracks.get(0)).title);
        assertEquals(Integer.valueOf(90), ((TrackInfo) tracks.get(1)).duration);
        // The old key is removed once it is read, and a fresh instance finds both entries under
        // the new key.
        assertFalse(prefs.contains("tracks"));
        assertEquals(2, new PlaybackHistory(context()).loadEntries().size());
    }

    /** "lxmeta:" providers are lowercased and cut to the provider; unknown ones stay. */
    @Test
    public void lxMetaSourcesAreNormalized() throws Exception {
        TrackInfo qq = PlaybackHistory.normalizeLxMetaSource(track("lxmeta:QQ:extra", "9", "T"));
        assertEquals("lxmeta:qq", qq.id.source);
        TrackInfo other = track("lxmeta:spotify", "9", "T");
        assertEquals(other, PlaybackHistory.normalizeLxMetaSource(other));
        // A blank source is no track at all.
        assertNull(PlaybackHistory.parseTrack(new JSONObject("{\"source\":\" \",\"remote\":\"1\"}")));
    }
}
