package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.subsonic.SubsonicStandIn;
import unnamed.AppConfig;
import unnamed.ConfigHolder;
import unnamed.PreferenceStore2;

/**
 * Playback from MainActivity, with a server saved active on the Subsonic stand-in: an album picked
 * in the Library plays through PlaybackService's ExoPlayer, the mini player and Now Playing follow
 * it, the queue panel reorders, a restart resumes, a failing stream is skipped (in the player's own
 * queue too), Shuffle plays each song once, Queue All puts an album after the playing one; the Playback
 * Quality picker, Retry's focus on a failed stream and Now Playing opened and closed in the Navigation log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class NowPlayingTest {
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

    private Player player() {
        return screen.service.get().session.getPlayer();
    }

    /** Opens the album in the Library and plays it all. */
    private void playAlbum(String name) {
        screen.click("Library").click("Albums").awaitText(name).click(name).awaitText("Play All").click("Play All");
    }

    @Test
    public void anAlbumPickedInTheLibraryPlaysOnToItsNextTrack() {
        screen = TvScreen.start();
        playAlbum("First Light");
        // The mini player follows the player onto the album's second track.
        screen.await("the second track", () -> "srv-1:so-2".equals(player().getCurrentMediaItem() == null ? null : player().getCurrentMediaItem().mediaId))
                .awaitText("Harbour Song");
        screen.click("Harbour Song").awaitText("Queue");
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Harbour Song", "Aster Vale", "Previous", "Next", "More actions")));
    }

    @Test
    public void theRecentPlaybackLimitStepsToTheNextChoice() {
        screen = TvScreen.start();
        screen.click("Settings").click("Playback Settings").awaitText("Recent playback limit");
        // 200 is the default; OK steps to 500, shown at once and kept.
        screen.click("Recent playback limit").awaitText("500");
        assertEquals("L500", RuntimeEnvironment.getApplication().getSharedPreferences("app_store", 0).getString("recent_playback_limit", null));
    }

    private String playing() {
        return player().getCurrentMediaItem() == null ? null : player().getCurrentMediaItem().mediaId;
    }

    /** Plays the album through, leaves with Full Exit, and starts the program again. */
    private void playAlbumThenRestart() {
        screen = TvScreen.start();
        playAlbum("First Light");
        screen.await("the album's end", () -> "srv-1:so-2".equals(playing()) && player().getPlaybackState() == Player.STATE_ENDED);
        leave("Full Exit");
        screen.stop();
        // A new process: the Application starts without a playback session.
        ((BrirovikApplication) RuntimeEnvironment.getApplication()).playback = null;
        screen = TvScreen.start();
    }

    /** Back leaves the album's page and the Albums grid, goes Home, then asks whether to exit: the choice is made. */
    private void leave(String choice) {
        screen.activity.get().getOnBackPressedDispatcher().onBackPressed();
        screen.frames(5).activity.get().getOnBackPressedDispatcher().onBackPressed();
        screen.frames(5).activity.get().getOnBackPressedDispatcher().onBackPressed();
        screen.frames(5).activity.get().getOnBackPressedDispatcher().onBackPressed();
        screen.frames(5).click(choice);
    }

    @Test
    public void theProgramOpenedAgainWhileASongIsLoadedShowsIt() {
        // The song's stream is held back, so it is still the one loaded when the screen comes again.
        standIn.heldStreams.add("so-1");
        screen = TvScreen.start();
        playAlbum("First Light");
        screen.await("the first track", () -> "srv-1:so-1".equals(playing()));
        leave("Keep Playing");
        // The process and the service live on with the playback session: the screen is created again.
        screen = screen.reopen();
        screen.awaitText("Morning Light");
        assertEquals(null, TvScreen.lastCrash());
        // The song goes on once its stream comes.
        standIn.heldStreams.clear();
        screen.await("the song playing on", () -> player().isPlaying() || "srv-1:so-2".equals(playing()));
    }

    @Test
    public void afterARestartPlaybackResumesWhereItStopped() {
        playAlbumThenRestart();
        // The resume snapshot puts the last track back, paused where it stopped.
        screen.await("the resumed track", () -> "srv-1:so-2".equals(playing())).awaitText("Harbour Song");
        assertFalse(player().getPlayWhenReady());
        assertTrue(String.valueOf(player().getCurrentPosition()), player().getCurrentPosition() >= 1900);
        // Now Playing opens on Play/Pause: OK plays the resumed song where it is, in the player once.
        screen.click("Harbour Song").awaitText("Queue").key(KeyEvent.KEYCODE_DPAD_CENTER).await("playing", () -> player().getPlayWhenReady());
        assertEquals(1, player().getMediaItemCount());
    }

    @Test
    public void theQueuePanelMovesAndRemovesEntries() {
        playAlbumThenRestart();
        // After the resume the queue is the player's own: a song from "You Might Also Like" joins it.
        screen.awaitText("Harbour Song").click("Harbour Song").awaitText("You Might Also Like").click("Morning Light");
        screen.await("two entries", () -> player().getMediaItemCount() == 2);
        screen.click("Queue").awaitText("QUEUE");
        // The selection starts on the playing entry (2); Up selects the first, Move Down moves it.
        screen.key(KeyEvent.KEYCODE_DPAD_UP).focus("Move Down").key(KeyEvent.KEYCODE_DPAD_CENTER);
        screen.await("the moved entry", () -> "srv-1:so-2".equals(player().getMediaItemAt(1).mediaId));
        // Move Down can't move the last entry further: its row (TabRowContent's "title  \u00b7  artist", last in the panel) takes the focus, which stays in the panel.
        String harbour = "Harbour Song  \u00b7  Aster Vale";
        assertTrue(screen.focused().toString(), screen.focused().toString().contains(harbour));
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.get(texts.size() - 1).endsWith(harbour));
        // Move Up brings it back first, and the focus stays on it as well.
        screen.focus("Move Up").key(KeyEvent.KEYCODE_DPAD_CENTER).await("the entry back first", () -> "srv-1:so-2".equals(player().getMediaItemAt(0).mediaId));
        assertTrue(screen.focused().toString(), screen.focused().toString().contains(harbour));
        // Remove takes the selected entry (it followed the move) out of the queue.
        screen.click("Remove");
        screen.await("one entry", () -> player().getMediaItemCount() == 1);
        assertEquals("srv-1:so-1", player().getMediaItemAt(0).mediaId);
    }

    /** Plays First Light with its first song's stream held back, so that the song stays current, and opens Now Playing on it. */
    private void openNowPlayingOnAHeldSong() {
        standIn.heldStreams.add("so-1");
        screen = TvScreen.start();
        playAlbum("First Light");
        screen.await("the first track", () -> "srv-1:so-1".equals(playing())).click("Morning Light").awaitText("Queue");
    }

    @Test
    public void playPausePausesAndPlaysOn() {
        openNowPlayingOnAHeldSong();
        // Now Playing opens on Play/Pause: OK pauses; the song loads and waits, the queue as it was.
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertFalse(player().getPlayWhenReady());
        standIn.heldStreams.clear();
        screen.await("the song loaded", () -> player().getPlaybackState() == Player.STATE_READY);
        assertFalse(player().isPlaying());
        assertEquals(2, player().getMediaItemCount());
        // OK again plays it, on to the next song.
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER).await("the second track", () -> "srv-1:so-2".equals(playing()));
    }

    private String quality() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).getString("quality", null);
    }

    @Test
    public void qualityOpensThePlaybackQualityPickerWhoseChoiceStreamsTheSongAtIt() {
        openNowPlayingOnAHeldSong();
        screen.click("More actions").click("Quality · Auto").awaitText("Playback Quality");
        assertTrue(screen.selected().toString(), screen.selected().contains("Auto") && !screen.selected().contains("128 kbps"));
        // 128 kbps is saved, and the song is streamed again at that rate; the picker closes.
        screen.click("128 kbps").await("the song at 128 kbps", () -> player().getCurrentMediaItem().localConfiguration.uri.toString().contains("maxBitRate=128"));
        assertEquals("LOW", quality());
        assertFalse(screen.texts().contains("Playback Quality"));
        // Opened again, it marks 128 kbps; Back closes it, back to More actions, the quality as it was.
        screen.click("More actions").click("Quality · 128 kbps").awaitText("Playback Quality");
        assertTrue(screen.selected().toString(), screen.selected().contains("128 kbps") && !screen.selected().contains("Auto"));
        screen.key(KeyEvent.KEYCODE_BACK);
        assertFalse(screen.texts().contains("Playback Quality"));
        assertTrue(screen.focused().toString(), screen.focused().contains("More actions"));
        assertEquals("LOW", quality());
    }

    @Test
    public void aStreamThatFailsInNowPlayingGivesRetryTheFocusAndOkTriesAgain() {
        standIn.brokenStreams.add("so-2");
        openNowPlayingOnAHeldSong();
        // The first song plays, then the second fails while Now Playing shows: the card's Retry takes the focus.
        standIn.heldStreams.clear();
        screen.awaitText("Playback unavailable").frames(3);
        assertEquals(List.of("Retry"), screen.focused());
        // Once the stream is back, OK on Retry plays the song.
        standIn.brokenStreams.clear();
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER).await("the song played again", () -> "srv-1:so-2".equals(playing())
                && (player().isPlaying() || player().getPlaybackState() == Player.STATE_ENDED));
    }

    @Test
    public void nowPlayingOpenedAndClosedIsListedUnderNavigation() {
        openNowPlayingOnAHeldSong();
        screen.key(KeyEvent.KEYCODE_BACK).click("Settings").awaitText("Diagnostics").click("Diagnostics").awaitText("Export / QR").click("Navigation");
        // The newest line first.
        List<String> lines = screen.texts().stream().filter(t -> t.endsWith("Now Playing opened") || t.endsWith("Now Playing closed")).toList();
        assertTrue(lines.toString(), lines.size() >= 2 && lines.get(0).endsWith("Now Playing closed") && lines.get(1).endsWith("Now Playing opened"));
    }

    /**
     * Plays Late Hours' Night Train (so that it is among Now Playing's suggestions), then First Light
     * with its first song held back, and adds Night Train to the queue with "+ Queue" in Now Playing.
     */
    private void queueNightTrainBehindFirstLight() {
        // Night Train, starred on the server, is among Now Playing's suggestions (a song played
        // here may pass faster than a frame, and its play go unrecorded).
        standIn.starred.add("so-3");
        standIn.heldStreams.add("so-1");
        screen = TvScreen.start();
        playAlbum("First Light");
        screen.await("the first track", () -> "srv-1:so-1".equals(playing())).click("Morning Light").awaitText("Night Train").click("+ Queue");
    }

    @Test
    public void afterNextTheQueuePlaysOnToASongAddedToIt() {
        queueNightTrainBehindFirstLight();
        // Next goes to Harbour Song, which plays on to the added song.
        screen.click("Next").await("the added song", () -> "srv-1:so-3".equals(playing()));
    }

    @Test
    public void queueAllPutsAnAlbumAfterThePlayingOneAndItPlaysInTurn() {
        // Night Train's stream is held back, so that it still plays while Paper Kites is queued.
        standIn.heldStreams.add("so-3");
        screen = TvScreen.start();
        List<String> played = songsPlayed();
        playAlbum("Late Hours");
        screen.await("Night Train", () -> "srv-1:so-3".equals(playing())).activity.get().getOnBackPressedDispatcher().onBackPressed();
        screen.awaitText("Paper Kites").click("Paper Kites").awaitText("Queue All").click("Queue All");
        standIn.heldStreams.clear();
        screen.await("the queued album's last song", 20, () -> "srv-1:so-5".equals(playing()));
        assertEquals(List.of("srv-1:so-3", "srv-1:so-4", "srv-1:so-5"), played);
    }

    @Test
    public void theQueuePanelPlaysASongNotYetInThePlayer() {
        queueNightTrainBehindFirstLight();
        // The panel starts on the playing entry; two down is the added song, which OK plays.
        screen.click("Queue").awaitText("QUEUE").key(KeyEvent.KEYCODE_DPAD_DOWN).key(KeyEvent.KEYCODE_DPAD_DOWN).key(KeyEvent.KEYCODE_DPAD_CENTER);
        screen.await("the added song", () -> "srv-1:so-3".equals(playing()));
    }

    @Test
    public void aStreamThatFailsIsSkippedWithTheCodesMessage() {
        standIn.brokenStreams.add("so-1");
        screen = TvScreen.start();
        playAlbum("First Light");
        screen.awaitText("This audio stream failed. Skipping to the next song in 5 seconds\u2026");
        // Five seconds on, the next song plays.
        screen.await("the next song", () -> "srv-1:so-2".equals(playing()));
    }

    @Test
    public void inThePlayersOwnQueueAFailedSongIsSkippedAndAFailedLastSongEndsIt() {
        standIn.addPlaylist("Ferry Mix", List.of("so-3", "so-5"));
        standIn.brokenStreams.addAll(List.of("so-3", "so-5"));
        playAlbumThenRestart();
        // The resumed song's queue is the player's own: Play Next from the playlist's song menus puts Night Train, then Slow River, after it.
        screen.awaitText("Harbour Song").click("Library").click("Playlists").awaitText("Ferry Mix").click("Ferry Mix").awaitText("Slow River");
        screen.hold("Slow River").click("Play Next").await("two entries", () -> player().getMediaItemCount() == 2);
        screen.hold("Night Train").click("Play Next").await("three entries", () -> player().getMediaItemCount() == 3);
        assertEquals("srv-1:so-3", player().getMediaItemAt(1).mediaId);
        // Next, then Play: the song fails, and five seconds after the notice the next one comes.
        screen.click("Harbour Song").awaitText("Queue").click("Next").click("Play").await("the notice", 20, () -> "srv-1:so-3".equals(playing())
                && screen.texts().contains("This audio stream failed. Skipping to the next song in 5 seconds\u2026"));
        screen.await("the next song", 20, () -> "srv-1:so-5".equals(playing()));
        // The last one fails too: the queue ends there.
        screen.await("the queue's end", 20, () -> screen.texts().contains("Next track is unavailable."));
        assertEquals("srv-1:so-5", playing());
    }

    /** The songs the player moves to, in order; a song that comes again is held back, as songs that loop play without end here. */
    private List<String> songsPlayed() {
        List<String> played = new ArrayList<>();
        player().addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem item, int reason) {
                if (played.contains(item.mediaId)) {
                    standIn.heldStreams.add(item.mediaId.substring("srv-1:".length()));
                }
                played.add(item.mediaId);
            }
        });
        return played;
    }

    /** Playback ends with each of the five songs played once, in any order. */
    private void assertEachSongOnce(List<String> played) {
        screen.await("the end", 30, () -> player().getPlaybackState() == Player.STATE_ENDED);
        List<String> sorted = new ArrayList<>(played);
        Collections.sort(sorted);
        assertEquals(played.toString(), List.of("srv-1:t-11", "srv-1:t-12", "srv-1:t-13", "srv-1:t-14", "srv-1:t-15"), sorted);
    }

    @Test
    public void shuffleChosenOnTheFirstSongPlaysEachSongOnceThenEnds() {
        standIn.addAlbum(1, "Coastline", "Mira Holt", "Lantern Bay", "Salt Road", "Gull Watch", "Driftwood", "Last Ferry");
        // The first song's stream is held back while the mode is chosen.
        standIn.heldStreams.add("t-11");
        screen = TvScreen.start();
        List<String> played = songsPlayed();
        playAlbum("Coastline");
        screen.await("the first song", () -> "srv-1:t-11".equals(playing())).click("Lantern Bay").awaitText("In order");
        screen.click("In order").awaitText("Shuffle");
        standIn.heldStreams.clear();
        assertEachSongOnce(played);
    }

    @Test
    public void anAlbumShuffledFromItsPagePlaysEachSongOnceThenEnds() {
        standIn.addAlbum(1, "Coastline", "Mira Holt", "Lantern Bay", "Salt Road", "Gull Watch", "Driftwood", "Last Ferry");
        screen = TvScreen.start();
        List<String> played = songsPlayed();
        screen.click("Library").click("Albums").awaitText("Coastline").click("Coastline").awaitText("Play All").click("Shuffle");
        assertEachSongOnce(played);
    }
}
