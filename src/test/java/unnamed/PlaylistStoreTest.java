/*
 * Tests PlaylistStore's local library, which is kept as JSON under the "playlists" and
 * "liked_tracks" keys of one SharedPreferences file. Each check builds a new store over that file,
 * so every assertion reads what was persisted. The checks cover playlist summaries and songs after
 * create, add, rename and remove, and a liked-track round trip through serializeTracks. They also
 * cover how malformed entries are skipped and unreadable JSON reads as empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static TrackInfo track(String source, String id, Integer duration) {
        // Artwork takes the track's source, so normalization can be checked on both the id and the
        // artwork.
        return new TrackInfo(new SourceId(source, id), "Song " + id, "Artist", null, null, null,
                new Artwork(source, "https://img.example/" + id + ".jpg"), duration);
    }

    @Test
    public void localPlaylistsPersistInGuluLocalLibraryAcrossReloads() {
        PlaylistStore store = new PlaylistStore(app);
        // Create with one track, then add a second: each step replaces the stored list.
        PlaylistRecord created = new PlaylistRecord("p1", "Road trip", 10L, 10L,
                Arrays.asList(track("lxmeta:QQ:x", "a", 180)));
        store.savePlaylists(new ArrayList<>(Arrays.asList(created)));
        PlaylistRecord added = new PlaylistRecord("p1", "Road trip", 10L, 20L,
                Arrays.asList(created.tracks.get(0), track("navidrome-1", "b", null)));
        store.savePlaylists(new ArrayList<>(Arrays.asList(added)));

        SharedPreferences prefs = app.getSharedPreferences("gulu_local_library_v1", 0);
        // The stored JSON carries the normalized provider in a "provider" field.
        assertTrue(prefs.getString("playlists", "").contains("\"provider\":\"qq\""));

        PlaylistStore reloaded = new PlaylistStore(app);
        PlaylistInfo summary = (PlaylistInfo) reloaded.getAllPlaylists().get(0);
        // Summaries use the local-playlist source, with the playlist's id as the remote part.
        assertEquals(new SourceId("gulu-local-playlist", "p1"), summary.sourceId);
        assertEquals("Road trip", summary.name);
        // Both tracks are counted even though one has no duration.
        assertEquals(Integer.valueOf(2), summary.songCount);
        // Only known durations are summed; "20" is the updatedAt timestamp as text.
        assertEquals(Integer.valueOf(180), summary.duration);
        assertEquals("20", summary.changed);
        List<TrackInfo> songs = reloaded.getPlaylist("p1").songs;
        // The lxmeta source is stored normalized to its lower-case provider.
        assertEquals(new SourceId("lxmeta:qq", "a"), songs.get(0).id);
        assertEquals("lxmeta:qq", songs.get(0).artwork.source);
        // trackKey joins the normalized source and the remote id with a colon.
        assertEquals("lxmeta:qq:a", PlaylistStore.trackKey(songs.get(0)));
        assertNull(songs.get(1).duration);
        // Unset fields and a null duration come back as null after the reload.
        assertNull(songs.get(1).album);

        // Rename, then remove: both come back after a reload.
        reloaded.savePlaylists(new ArrayList<>(Arrays.asList(
                new PlaylistRecord("p1", "Night drive", 10L, 30L, added.tracks))));
        assertEquals("Night drive", new PlaylistStore(app).getPlaylist("p1").playlist.name);
        reloaded.savePlaylists(new ArrayList<>());
        assertTrue(new PlaylistStore(app).getAllPlaylists().isEmpty());
        // A removed playlist is looked up as null, not as an empty record.
        assertNull(new PlaylistStore(app).getPlaylist("p1"));
    }

    @Test
    public void likedTracksReadBackFromTheSameFile() {
        List<TrackInfo> liked = Arrays.asList(track("navidrome-1", "s1", 200), track("lxmeta:kuwo", "s2", null));
        app.getSharedPreferences("gulu_local_library_v1", 0).edit()
                .putString("liked_tracks", PlaylistStore.serializeTracks(liked).toString()).commit();
        List<TrackInfo> read = new PlaylistStore(app).getLikedTracks();
        assertEquals(liked, read);
    }

    @Test
    public void malformedEntriesAreDroppedAndUnreadableDataReadsEmpty() throws Exception {
        // The first entry has a blank id and "junk" is not an object, so only p2 survives. Of p2's
        // tracks, the one with an empty source is dropped.
        JSONArray stored = new JSONArray("[{\"id\":\" \",\"name\":\"no id\"},\"junk\","
                + "{\"id\":\"p2\",\"tracks\":[{\"source\":\"\",\"remoteId\":\"x\"},{\"source\":\"s\",\"remoteId\":\"y\",\"title\":\" \"}]}]");
        app.getSharedPreferences("gulu_local_library_v1", 0).edit()
                .putString("playlists", stored.toString()).putString("liked_tracks", "{not json").commit();
        PlaylistStore store = new PlaylistStore(app);
        List<?> playlists = store.getAllPlaylists();
        assertEquals(1, playlists.size());
        PlaylistWithSongs p2 = store.getPlaylist("p2");
        // A missing name gets the default, the blank-source track is skipped, a blank title is "未命名歌曲".
        assertEquals("歌单", p2.playlist.name);
        assertEquals(1, p2.songs.size());
        assertEquals("未命名歌曲", p2.songs.get(0).title);
        // The one kept track has no duration, so the sum stays null instead of 0.
        assertNull(p2.playlist.duration);
        assertTrue(store.getLikedTracks().isEmpty());
    }
}
