/*
 * Checks local and server playlists through the TV screen against what is stored. storedSongs
 * reads the device's PlaylistStore directly. serverPlaylist puts a playlist map into the
 * SubsonicStandIn server, so its songIds list can be checked after the app edits it.
 * saveActiveServer runs before each test to register that server as srv-1, and stop() afterwards
 * ends both the screen and the server. Each test therefore assigns screen before stop() uses it.
 */
package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.subsonic.SubsonicStandIn;
import unnamed.ConfigHolder;
import unnamed.PlaylistRecord;
import unnamed.PlaylistStore;
import unnamed.PlaylistWithSongs;
import unnamed.PreferenceStore2;
import unnamed.TrackInfo;

/** Playlists from the main screen, with the Subsonic stand-in as the active server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class PlaylistsTest {
    private SubsonicStandIn standIn;
    private TvScreen screen;

    @Before
    public void saveActiveServer() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        LibraryTabTest.saveActiveServer(standIn, "srv-1");
    }

    @After
    public void stop() {
        screen.stop();
        standIn.stop();
    }

    /** Searches (the search field showing fieldText), opens the song's menu and adds it to the playlist named. */
    private void addSong(String fieldText, String query, String song, String playlist) {
        // focus and type find the search field by the text it shows, which is empty at first and
        // the last query afterwards; imeAction submits the query, and hold opens the song's menu.
        screen.focus(fieldText).type(fieldText, query).imeAction(query).awaitText(song);
        screen.hold(song).click("Add to Playlist").click(playlist);
    }

    /** The titles of the songs of the first local playlist, as the device keeps them. */
    private static List<String> storedSongs() {
        // Each test that calls this makes exactly one local playlist, so get(0) is that one.
        PlaylistStore store = new PlaylistStore(RuntimeEnvironment.getApplication());
        PlaylistWithSongs playlist = store.getPlaylist(((PlaylistRecord) store.getPlaylists().get(0)).id);
        List<String> titles = new ArrayList<>();
        // The list starts with the playlist's name, so a playlist with two songs gives size 3.
        titles.add(playlist.playlist.name);
        for (Object track : playlist.songs) {
            titles.add(((TrackInfo) track).title);
        }
        return titles;
    }

    @Test
    public void aLocalPlaylistIsMadeFilledRenamedAndKeptAfterARestart() {
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").click("+ New Playlist");
        screen.type("", "Road Trip").click("Create").awaitText("Created playlist \u201cRoad Trip\u201d");
        screen.focus("Library").click("Search");
        addSong("", "Harbour", "Harbour Song", "Road Trip");
        screen.awaitText("Added 1 songs to \u2018Road Trip\u2019");
        addSong("Harbour", "Night", "Night Train", "Road Trip");
        // 3 is the name plus Harbour Song and Night Train; the wait covers the second add, whose
        // message is not checked.
        screen.await("two songs in Road Trip", () -> storedSongs().size() == 3);

        // OK held on the playlist's card past the long-press timeout opens its actions.
        screen.focus("Search").click("Library").click("Playlists").focus("Road Trip")
                .holdKey(KeyEvent.KEYCODE_DPAD_CENTER, ViewConfiguration.getLongPressTimeout() + 100).click("Rename");
        // type replaces the field showing Road Trip with the new name; this Rename is the dialog's
        // button, the earlier one the action.
        screen.type("Road Trip", "Night Drive").click("Rename").awaitText("Playlist renamed to \u201cNight Drive\u201d");

        // The new TvScreen runs on the same application, so the name and songs must come back from
        // storage, not from the old screen.
        screen.stop();
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").awaitText("Night Drive");
        assertEquals(List.of("Night Drive", "Harbour Song", "Night Train"), storedSongs());
    }

    @Test
    public void theSongsSelectedInTheSearchAreAddedToAPlaylistTogether() {
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").click("+ New Playlist");
        screen.type("", "Road Trip").click("Create").awaitText("Created playlist \u201cRoad Trip\u201d");
        screen.focus("Library").click("Search");
        // The query "in" matches two songs, Morning Light and Night Train, hence "Actions (2)" and
        // the two titles stored below, in that order.
        screen.focus("").type("", "in").imeAction("in").awaitText("Morning Light");
        // The songs' bar: Batch Select, Select All, then Actions opens the selected songs' menu.
        screen.click("Batch Select").click("Select All").click("Actions (2)").click("Add to Playlist").click("Road Trip");
        screen.awaitText("Added 2 songs to \u2018Road Trip\u2019");
        assertEquals(List.of("Road Trip", "Morning Light", "Night Train"), storedSongs());
    }

    /** A playlist of the stand-in's owner, as another client would have made it. */
    private Map<String, Object> serverPlaylist(String id, String name) {
        // This same map is put into standIn.playlists, so the caller's reference shows the songIds
        // the app's requests leave there.
        Map<String, Object> playlist = new LinkedHashMap<>();
        playlist.put("id", id);
        playlist.put("name", name);
        playlist.put("owner", "admin");
        playlist.put("public", false);
        playlist.put("songIds", new ArrayList<>());
        playlist.put("songCount", 0);
        playlist.put("duration", 0);
        standIn.playlists.put(id, playlist);
        return playlist;
    }

    @Test
    public void aSongAddedToAServerPlaylistIsHeldByTheServer() {
        Map<String, Object> evening = serverPlaylist("pl-7", "Evening");
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").awaitText("Evening");
        screen.focus("Library").click("Search");
        addSong("", "Paper", "Paper Kites", "Evening");
        screen.awaitText("Added 1 songs to \u2018Evening\u2019");
        assertEquals(List.of("so-4"), evening.get("songIds"));
    }

    @Test
    public void aSongRemovedFromAServerPlaylistLeavesItOnTheServer() {
        Map<String, Object> evening = serverPlaylist("pl-9", "Evening");
        evening.put("songIds", new ArrayList<>(List.of("so-4", "so-1")));
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").click("Evening").awaitText("Paper Kites");
        screen.click("Remove");
        // Remove takes Paper Kites (so-4, first in songIds) out, and the server's list must end as
        // so-1 alone.
        screen.await("the server's playlist without Paper Kites", () -> List.of("so-1").equals(evening.get("songIds")));
        // The playlist is read again: its page shows the song left.
        screen.await("the page without Paper Kites", () -> !screen.texts().contains("Paper Kites"));
    }

    /** Play in a server playlist's actions plays its songs, however long the server takes to send them. */
    @Test
    public void aServerPlaylistPlaysFromItsActions() {
        serverPlaylist("pl-11", "Evening").put("songIds", new ArrayList<>(List.of("so-4", "so-1")));
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").focus("Evening")
                .holdKey(KeyEvent.KEYCODE_DPAD_CENTER, ViewConfiguration.getLongPressTimeout() + 100);
        // The server holds back the playlist's songs from the moment Play is pressed, and ten
        // frames pass before they are released; the player must still fill once the late answer
        // comes.
        standIn.heldPlaylists.add("pl-11");
        screen.click("Play").frames(10);
        standIn.heldPlaylists.remove("pl-11");
        // The player is read from the playback service's session, where the queued songs land.
        androidx.media3.common.Player player = screen.service.get().session.getPlayer();
        screen.await("the playlist's first song in the player", () -> player.getMediaItemCount() > 0
                && "srv-1:so-4".equals(player.getMediaItemAt(0).mediaId));
    }

    /** The album played through stays on its last song, which Now Playing's More actions adds to a playlist. */
    @Test
    public void thePlayingSongIsAddedToAPlaylistFromNowPlayingsMoreActions() {
        Map<String, Object> evening = serverPlaylist("pl-10", "Evening");
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").awaitText("Evening");
        screen.click("Albums").awaitText("Paper Kites").click("Paper Kites").awaitText("Play All").click("Play All");
        androidx.media3.common.Player player = screen.service.get().session.getPlayer();
        // Both of the album's songs are queued and the second, at index 1, has ended, so Slow
        // River stays the mini player's title.
        screen.await("the album's end", () -> player.getMediaItemCount() == 2 && player.getCurrentMediaItemIndex() == 1
                && player.getPlaybackState() == androidx.media3.common.Player.STATE_ENDED);
        String last = player.getCurrentMediaItem().mediaId;
        // The mini player's title opens Now Playing.
        screen.click("Slow River").awaitText("More actions").click("More actions").click("Playlist").awaitText("Add to Playlist");
        screen.click("Evening");
        // The mediaId puts the server id before its first colon: "srv-1:so-5" gives "so-5", the id
        // the server's playlist must now hold.
        screen.await("the song in the server's playlist", () -> List.of(last.substring(last.indexOf(':') + 1)).equals(evening.get("songIds")));
        assertFalse(screen.texts().contains("Add to Playlist"));
    }

    @Test
    public void aServerPlaylistDeletedElsewhereReportsTheServersRefusal() {
        serverPlaylist("pl-8", "Gone Soon");
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").awaitText("Gone Soon");
        // The playlist is removed from the server only after the screen has listed it, so the app
        // still offers it as a target.
        standIn.playlists.remove("pl-8");
        screen.focus("Library").click("Search");
        addSong("", "Slow", "Slow River", "Gone Soon");
        // The server's error replaces the playlist message; nothing is made on the server.
        screen.awaitText("The server rejected the request.");
        assertFalse(screen.texts().contains("Added 1 songs to \u2018Gone Soon\u2019"));
        // Adding to the removed playlist must not create pl-8 on the server again.
        assertFalse(standIn.playlists.containsKey("pl-8"));
    }
}
