package com.brirovik.music.tv;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.subsonic.SubsonicStandIn;

/** The Home tab with a server saved active on the Subsonic stand-in, walked from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class HomeTabTest {
    private SubsonicStandIn standIn;
    private TvScreen screen;

    @After
    public void stop() {
        if (screen != null) {
            screen.stop();
        }
        standIn.stop();
    }

    @Test
    public void homeShowsTheServersRowsTheCachedRowsWhenTheServerIsGoneAndRetryLoadsThemWhenItIsBack() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        standIn.starred.add("so-4");
        LibraryTabTest.saveActiveServer(standIn, "srv-home");
        screen = TvScreen.start();
        // Recently added albums, the starred song among the liked ones, Discover from the similar songs.
        screen.await("the similar songs", () -> shows(screen, "Slow River"));
        assertTrue(screen.texts().toString(), shows(screen, "Paper Kites"));
        // The server's rows are kept under its id, the recently added albums among them.
        String cache = RuntimeEnvironment.getApplication().getSharedPreferences("library_cache_v1", Context.MODE_PRIVATE).getString("srv-home", "");
        assertTrue(cache, cache.contains("\"recent\":[{\"id\":\"al-") && cache.contains("First Light") && cache.contains("Slow River"));
        // The recently added row is the first commit's (SourceSettingsContent): a card opens its album.
        for (int i = 0; i < 12 && !screen.texts().contains("Navidrome \u00b7 Recently added"); i++) {
            screen.key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        screen.click("First Light");
        screen.await("the album's songs", () -> shows(screen, "Harbour Song") && !screen.texts().contains("Navidrome \u00b7 Recently added"));
        screen.stop();

        // After a restart with the server gone the cached rows (Discover, the liked songs) show, and
        // so does why they are not fresh.
        int port = standIn.port();
        standIn.stop();
        screen = TvScreen.start();
        screen.awaitText("The server refused the connection.");
        assertTrue(screen.texts().toString(), shows(screen, "Slow River") && shows(screen, "Paper Kites"));

        // The server is back with another starred song: Retry loads the rows from it.
        standIn = new SubsonicStandIn(port, "admin", "secret");
        standIn.starred.add("so-1");
        screen.click("Retry").await("the fresh rows", () -> shows(screen, "Morning Light") && !screen.texts().contains("The server refused the connection."));
    }

    @Test
    public void aServerPlaylistOnHomeOpensWithItsSongs() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        Map<String, Object> playlist = new LinkedHashMap<>();
        playlist.put("id", "pl-3");
        playlist.put("name", "Evening");
        playlist.put("owner", "admin");
        playlist.put("public", false);
        playlist.put("songIds", new ArrayList<>(List.of("so-2")));
        playlist.put("songCount", 1);
        playlist.put("duration", 0);
        standIn.playlists.put("pl-3", playlist);
        LibraryTabTest.saveActiveServer(standIn, "srv-home");
        screen = TvScreen.start();
        screen.await("the home rows", () -> shows(screen, "Late Hours"));
        // Down the rows to the server's playlists, then open one: its page shows in place of the rows.
        for (int i = 0; i < 12 && !screen.texts().contains("Evening"); i++) {
            screen.key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        screen.click("Evening");
        screen.await("the playlist's songs", () -> shows(screen, "Harbour Song") && !screen.texts().contains("Navidrome \u00b7 Playlists"));
    }

    /** Whether a text on screen starts with the given line (a home card shows the title, then the artist). */
    private static boolean shows(TvScreen screen, String line) {
        return screen.texts().stream().anyMatch(text -> text.startsWith(line));
    }
}
