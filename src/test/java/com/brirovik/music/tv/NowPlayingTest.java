package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Player;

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
 * it, the queue panel reorders, a restart resumes, a failing stream is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class NowPlayingTest {
    private SubsonicStandIn standIn;
    private TvScreen screen;

    @Before
    public void saveActiveServer() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        AndroidKeyStoreStandIn.install();
        BrirovikApplication app = (BrirovikApplication) RuntimeEnvironment.getApplication();
        ((PreferenceStore2) app.networkHolder.getValue()).savePassword("srv-1", "secret");
        AppConfig servers = ((ServerDatabase) app.firstHolder.getValue()).getServerDao();
        String url = "http://127.0.0.1:" + standIn.port() + "/";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                servers.upsert(new ConfigHolder("srv-1", "Home", url, "admin", "srv-1", true, true, 0, 0, "1.16.1", null, null, false), continuation));
    }

    @After
    public void stop() {
        screen.stop();
        standIn.stop();
    }

    private Player player() {
        return screen.service.get().session.getPlayer();
    }

    /** Opens the Library and picks the album. */
    private void playAlbum(String name) {
        screen.click("Library").awaitText(name).click(name);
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
        assertTrue(texts.toString(), texts.containsAll(List.of("Harbour Song", "Aster Vale", "Previous", "Next", "More")));
    }
}
