package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.media3.common.Player;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.subsonic.SubsonicStandIn;
import unnamed.ConfigHolder;
import unnamed.PreferenceStore2;

/** The Library tab with a server saved active on the Subsonic stand-in, walked from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class LibraryTabTest {
    private SubsonicStandIn standIn;
    private TvScreen screen;

    @After
    public void stop() {
        if (screen != null) {
            screen.stop();
        }
        standIn.stop();
    }

    /** Saves the stand-in as the active server under the id, as the server form does. */
    static void saveActiveServer(SubsonicStandIn standIn, String id) throws Exception {
        AndroidKeyStoreStandIn.install();
        BrirovikApplication app = (BrirovikApplication) RuntimeEnvironment.getApplication();
        ((PreferenceStore2) app.networkHolder.getValue()).savePassword(id, "secret");
        ConfigHolder server = new ConfigHolder(id, "Home", "http://127.0.0.1:" + standIn.port() + "/", "admin", id,
                true, true, 0, 0, "1.16.1", null, null, false);
        ServerDatabase database = (ServerDatabase) app.firstHolder.getValue();
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) -> database.getServerDao().upsert(server, continuation));
    }

    @Test
    public void anAlbumOpenedFromTheFilteredGridPlaysItsTracks() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        saveActiveServer(standIn, "srv-library");
        screen = TvScreen.start();
        screen.click("Library").click("Albums").awaitText("Paper Kites");
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("First Light", "Late Hours", "Aster Vale", "The Quiet Rooms")));
        // The cards' covers come through Coil from the stand-in's getCoverArt.
        screen.await("the covers", () -> standIn.coverRequests.size() >= 3);

        // Filter & Sort: its first sort chip takes the focus; Apply keeps one artist's albums in the order chosen, logged.
        screen.click("Filter / Sort").awaitText("Filter & Sort").await("the first chip's focus", () -> screen.focused().contains("Name"));
        screen.clickTop("Year").clickTop("The Quiet Rooms").clickTop("Apply");
        screen.await("the filtered grid", () -> !screen.texts().contains("First Light"));
        assertTrue(diagnostics().contains("FILTER_APPLY collection=ALBUMS sort=Year filter=The Quiet Rooms"));
        assertTrue(screen.texts().toString(), screen.texts().contains("Paper Kites"));

        // OK on the focused card opens the album.
        screen.focus("Paper Kites").key(KeyEvent.KEYCODE_DPAD_CENTER).awaitText("Slow River");
        assertTrue(screen.texts().containsAll(List.of("Play All", "Shuffle")));
        screen.click("Play All");
        Player player = screen.service.get().session.getPlayer();
        screen.await("the album in the player", () -> player.getMediaItemCount() == 2);
        assertEquals("srv-library:so-4", player.getMediaItemAt(0).mediaId);

        // Back closes the album: the grid is still filtered, and the card it was opened from has the focus again.
        screen.key(KeyEvent.KEYCODE_BACK).awaitText("Filter / Sort").await("the focus restore", () -> diagnostics().contains("Library persistent restore success"));
        assertTrue(screen.texts().toString(), screen.texts().contains("Sort: Year · The Quiet Rooms") && !screen.texts().contains("First Light"));
        assertTrue(screen.focused().toString(), screen.focused().contains("Paper Kites"));
        // Reset, then Apply, puts back the first sort and every artist.
        screen.click("Filter / Sort").awaitText("Filter & Sort").clickTop("Reset").clickTop("Apply").awaitText("First Light");
        assertTrue(diagnostics().contains("FILTER_APPLY collection=ALBUMS sort=Name filter=All"));
    }

    @Test
    public void retryLoadsTheLibraryOnceTheServerIsBack() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        int port = standIn.port();
        saveActiveServer(standIn, "srv-retry");
        standIn.stop();
        screen = TvScreen.start();
        screen.click("Library").click("Albums").awaitText("The server refused the connection.");
        // The server is back: the Library's Retry loads the albums.
        standIn = new SubsonicStandIn(port, "admin", "secret");
        screen.click("Retry").awaitText("Paper Kites");
        assertTrue(screen.texts().toString(), !screen.texts().contains("The server refused the connection."));
    }

    @Test
    public void theLibraryOpensOnItsOwnPageAndBackReturnsToIt() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        standIn.starred.add("so-5");
        standIn.addPlaylist("Ferry Mix", List.of("so-3"));
        saveActiveServer(standIn, "srv-page");
        screen = TvScreen.start();
        // The page: Liked Songs with the starred song, Your Playlists with the playlist.
        screen.click("Library").awaitText("Ferry Mix").await("the starred song", () -> screen.texts().toString().contains("Slow River"));
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Liked Songs", "Your Playlists")) && !screen.texts().contains("Filter / Sort"));
        // Albums opens the grid; Back returns to the page, by the key and by the header's tag.
        screen.click("Albums").awaitText("Filter / Sort").awaitText("Paper Kites");
        screen.key(KeyEvent.KEYCODE_BACK).awaitText("Your Playlists");
        screen.click("Artists").awaitText("Filter / Sort").click("Back").awaitText("Your Playlists");
        // A playlist's card opens it, and Back comes to the page again.
        screen.click("Ferry Mix").awaitText("PLAYLIST").key(KeyEvent.KEYCODE_BACK).awaitText("Your Playlists");
    }

    @Test
    public void anArtistsPageShowsItsAlbumsAndSimilarSongs() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        saveActiveServer(standIn, "srv-artist");
        screen = TvScreen.start();
        // OK on the artist's card opens the page with the focus on Play All; Right stays on the page, Back returns to the card.
        screen.click("Library").click("Artists").awaitText("Aster Vale").focus("Aster Vale").key(KeyEvent.KEYCODE_DPAD_CENTER).awaitText("Late Hours");
        screen.await("Play All's focus", () -> screen.focused().contains("Play All")).key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(screen.focused().toString(), screen.focused().contains("Shuffle"));
        screen.key(KeyEvent.KEYCODE_BACK).awaitText("Filter / Sort").await("the card's focus", () -> screen.focused().contains("Aster Vale"));
        screen.focus("Aster Vale").key(KeyEvent.KEYCODE_DPAD_CENTER).awaitText("Late Hours");
        // Down from the Albums row brings "You Might Also Like" into view.
        screen.focus("First Light").key(KeyEvent.KEYCODE_DPAD_DOWN).awaitText("You Might Also Like");
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("ARTIST", "2 albums", "Play All", "Shuffle", "Albums", "First Light", "Late Hours", "Night Train")));
        // A suggested song (the stand-in's getSimilarSongs2 of the artist) plays; Play All plays the artist from the first song (held
        // back, so that it stays current), Shuffle shuffled.
        Player player = screen.service.get().session.getPlayer();
        screen.click("Night Train").await("the suggested song", () -> player.getCurrentMediaItem() != null && "srv-artist:so-3".equals(player.getCurrentMediaItem().mediaId));
        standIn.heldStreams.add("so-1");
        screen.click("Play All").await("the artist's first song", () -> "srv-artist:so-1".equals(player.getCurrentMediaItem().mediaId));
        screen.click("Shuffle").await("the artist shuffled", () -> diagnostics().contains("count=3 start=0 shuffle=true"));
        // An album card opens that album.
        screen.click("Late Hours").awaitText("ALBUM");
    }

    private static String diagnostics() {
        java.io.File log = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log");
        try {
            return log.exists() ? new String(java.nio.file.Files.readAllBytes(log.toPath())) : "";
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
