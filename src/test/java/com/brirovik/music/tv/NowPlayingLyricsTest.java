package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import android.view.KeyEvent;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.catalog.CatalogStandIn;
import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.lx.LxStandIn;
import stubs.lyrics.LrclibStandIn;
import stubs.subsonic.SubsonicStandIn;
import unnamed.AppConfig;
import unnamed.ConfigHolder;
import unnamed.PreferenceStore2;

/**
 * Lyrics on Now Playing from MainActivity, with a server saved active on the Subsonic stand-in and
 * LRCLIB's stand-in behind lrclib.net: the lines come in sync with the position (Like shows the song
 * liked, and the lyric settings apply), a song without lyrics says so, and lyrics found once come
 * from lyrics_cache_v1 the next time; a catalog song played from Home shows its catalog's lyrics, and
 * a live one no catalog has lyrics for LRCLIB's for its base title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class NowPlayingLyricsTest {
    private SubsonicStandIn standIn;
    private LrclibStandIn lrclib;
    private TvScreen screen;

    @Before
    public void saveActiveServer() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        lrclib = new LrclibStandIn().trust();
        LibraryTabTest.saveActiveServer(standIn, "srv-1");
    }

    @After
    public void stop() {
        screen.stop();
        lrclib.stop();
        standIn.stop();
    }

    /** Plays the album from its page in the Library and opens Now Playing from the mini player once it shows the track. */
    private void playAlbum(String album, String firstTrack) {
        screen.click("Library").click("Albums").awaitText(album).click(album).awaitText("Play All").click("Play All");
        // The mini player (above the page) shows the track too once it plays; it comes first.
        screen.await("the mini player", () -> screen.texts().stream().filter(firstTrack::equals).count() >= 2);
        screen.click(firstTrack).awaitText("Queue");
    }

    @Test
    public void aPlayingTracksLyricsComeInSyncFromLrclib() {
        // The server has none for Night Train; LRCLIB has three synced lines.
        standIn.lyrics.put("so-3", List.of());
        lrclib.add("Night Train", "Aster Vale", "[00:00.00]Lights of the station\n[00:01.00]Rails in the rain\n[00:09.00]Morning again");
        screen = TvScreen.start();
        playAlbum("Late Hours", "Night Train");
        screen.awaitText("Morning again");
        // The track ends at 2 s: the line that started at 1 s is the playing one, not the one at 9 s.
        screen.await("the line at 1 s", () -> screen.selected().equals(List.of("Rails in the rain")));
        // Like shows that the song is liked.
        screen.click("Like").awaitText("Unlike");
        float gap = bounds("Rails in the rain").getTop() - bounds("Lights of the station").getBottom();

        // Lyrics alignment "start" and line spacing 1.2 in Settings take effect when Now Playing is shown again.
        screen.key(android.view.KeyEvent.KEYCODE_BACK).click("Settings").click("Playback Settings");
        screen.click("Lyrics alignment").click("Lyrics line spacing").click("Home").click("Night Train").awaitText("Morning again");
        Rect first = bounds("Lights of the station");
        Rect last = bounds("Morning again");
        assertTrue(first + " " + last, first.getLeft() == last.getLeft() && first.getRight() != last.getRight());
        assertTrue(gap + "", bounds("Rails in the rain").getTop() - first.getBottom() > gap);
    }

    @Test
    public void likeStarsTheSongOnTheServerAndUnlikeUnstarsIt() {
        standIn.starred.add("so-3");
        screen = TvScreen.start();
        // Night Train is starred on the server: Now Playing reads Unlike, and Unlike unstars it there.
        playAlbum("Late Hours", "Night Train");
        screen.awaitText("Unlike").click("Unlike");
        screen.await("the unstar", () -> !standIn.starred.contains("so-3")).awaitText("Like");
        // Like stars it again.
        screen.click("Like").await("the star", () -> standIn.starred.contains("so-3")).awaitText("Unlike");
    }

    @Test
    public void aFeaturedCatalogSongShowsItsCatalogsLyricsAndALiveOneLrclibsForItsBaseTitle() throws Exception {
        CatalogStandIn catalogs = new CatalogStandIn(0);
        LxStandIn web = new LxStandIn(standIn, catalogs);
        web.route();
        try {
            // NetEase fails (so Kuwo's Lighthouse is the one Featured song); LRCLIB knows "Signal Fire (Live)" only as "Signal Fire".
            catalogs.fail("music.163.com");
            lrclib.add("Signal Fire", "Harbor Youth", "[00:00.00]Smoke on the ridge\n[00:01.00]We carry the flame");
            screen = TvScreen.start();
            screen.click("Settings").click("LX Music").click("Manual LX Import");
            screen.type("", LxStandIn.RAW + "test-source.js").click("Import URL");
            screen.await("the import", 30, () -> screen.texts().contains("Ready \u00b7 kw"));
            // The Featured shelf is below the server's shelves: Down brings it into view.
            screen.click("Home");
            for (int row = 0; row < 10 && !screen.texts().contains("Lighthouse"); row++) {
                screen.key(KeyEvent.KEYCODE_DPAD_DOWN).frames(20);
            }
            screen.click("Lighthouse").await("the mini player", () -> screen.texts().stream().filter("Lighthouse"::equals).count() >= 2);
            // Kuwo's own lyrics of the song: when it ends (at 2 s) the line at 1 s is the playing one.
            screen.click("Lighthouse").awaitText("Ships come home");
            screen.await("the line at 1 s", () -> screen.selected().equals(List.of("Keeper of the light")));
            // Signal Fire (Live), found by Search, has LRCLIB's lines for "Signal Fire"; NetEase's failed search is logged.
            screen.key(KeyEvent.KEYCODE_BACK).click("Search").type("Songs, albums, artists", "signal fire").imeAction("signal fire");
            screen.awaitText("Signal Fire (Live)").click("Signal Fire (Live)");
            screen.await("the mini player", () -> screen.texts().stream().filter("Signal Fire (Live)"::equals).count() >= 2);
            screen.click("Signal Fire (Live)").awaitText("We carry the flame");
            String log = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath()));
            assertTrue(log, log.contains("LX lyrics rescue search failed provider=NETEASE") && log.contains("winner=lrclib:base"));
        } finally {
            web.stop();
            catalogs.close();
        }
    }

    /** Where the line of lyrics is drawn on screen. */
    private Rect bounds(String line) {
        List<SemanticsNode> nodes = new java.util.ArrayList<>(List.of(screen.root().getSemanticsOwner().getUnmergedRootSemanticsNode()));
        for (int i = 0; i < nodes.size(); i++) {
            if (String.valueOf(SemanticsConfigurationKt.getOrNull(nodes.get(i).getConfig(), SemanticsProperties.INSTANCE.getText())).equals("[" + line + "]")) {
                return nodes.get(i).getBoundsInRoot();
            }
            nodes.addAll(nodes.get(i).getChildren());
        }
        throw new AssertionError("no line " + line + "; screen: " + screen.texts());
    }

    @Test
    public void aSongWithoutLyricsSaysSoAndFoundLyricsComeFromTheCache() throws Exception {
        standIn.lyrics.put("so-4", List.of());
        standIn.lyrics.put("so-5", List.of());
        screen = TvScreen.start();
        // Late Hours: the server's lyrics (title, then artist) are shown and kept.
        playAlbum("Late Hours", "Night Train");
        screen.await("the server's lyrics", () -> screen.selected().size() == 1);
        // Paper Kites: nowhere has lyrics for it. Back leaves Now Playing, then the album's page.
        screen.key(android.view.KeyEvent.KEYCODE_BACK).key(android.view.KeyEvent.KEYCODE_BACK);
        playAlbum("Paper Kites", "Slow River");
        screen.awaitText("No lyrics found");
        // Late Hours again, now that the server has none: the kept lyrics come back.
        standIn.lyrics.put("so-3", List.of());
        screen.key(android.view.KeyEvent.KEYCODE_BACK).key(android.view.KeyEvent.KEYCODE_BACK);
        playAlbum("Late Hours", "Night Train");
        screen.await("the kept lyrics", () -> screen.selected().size() == 1);
        String log = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath()));
        assertTrue(log, log.contains("LYRICS cache hit mediaId=srv-1:so-3"));
    }
}
