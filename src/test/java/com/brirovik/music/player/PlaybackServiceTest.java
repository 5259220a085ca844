/*
 * Starts PlaybackService under Robolectric, takes its MediaSession through onGetSession and checks
 * the player it wraps: idle, music audio attributes, and one item after setMediaItem. It then
 * decodes an oversized PNG through the session's bitmap loader to check the size cap. Last, it
 * destroys the service and checks that the session is gone, the player is released and a new
 * service builds a session of its own.
 */
package com.brirovik.music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerCore;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The manifest's BrirovikApplication is not in the build yet.
@Config(application = Application.class)
public class PlaybackServiceTest {
    /**
     * One controller identity, used for every onGetSession call, so the calls before and after
     * destroy differ only in the service's state.
     */
    private static final MediaSession.ControllerInfo CONTROLLER =
            MediaSession.ControllerInfo.createTestOnlyControllerInfo(
                    "com.example.remote", 0, 0, 0, 0, false, Bundle.EMPTY);

    @Test
    public void createBuildsAMusicSessionAndDestroyReleasesIt() throws Exception {
        ServiceController<PlaybackService> controller =
                Robolectric.buildService(PlaybackService.class).create();
        PlaybackService service = controller.get();

        MediaSession session = service.onGetSession(CONTROLLER);
        // The cast requires the session's player to be the ExoPlayer itself; any other Player type
        // fails here with ClassCastException.
        ExoPlayer player = (ExoPlayer) session.getPlayer();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertEquals(C.AUDIO_CONTENT_TYPE_MUSIC, player.getAudioAttributes().contentType);
        assertEquals(C.USAGE_MEDIA, player.getAudioAttributes().usage);
        // setMediaItem replaces the playlist without preparing it, so the count becomes 1 though
        // nothing is loaded.
        player.setMediaItem(MediaItem.fromUri("file:///music/track.mp3"));
        assertEquals(1, player.getMediaItemCount());

        // Artwork is decoded through the session's loader chain, capped at twice the platform's
        // artwork size minus one.
        Bitmap big = Bitmap.createBitmap(4000, 4000, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        big.compress(Bitmap.CompressFormat.PNG, 100, png);
        // decodeBitmap returns a future and get() blocks until decoding ends; with a size setting
        // of 512, the 4000-pixel source must come back at most 1023 wide.
        Bitmap art = session.getBitmapLoader().decodeBitmap(png.toByteArray()).get();
        int size = PlayerCore.SIZE_SETTING.get();
        assertTrue(art.getWidth() <= 2 * size - 1);

        controller.destroy();
        assertNull(service.onGetSession(CONTROLLER));
        assertTrue(player.isReleased());
        // The released session left Media3's registry, so a new service can take the default id.
        ServiceController<PlaybackService> nextController = Robolectric.buildService(PlaybackService.class).create();
        // Compared by identity: the new service must hand out a fresh session, not the released
        // one.
        assertTrue(nextController.get().onGetSession(CONTROLLER) != session);
        // Media3's session registry is process-wide: later test classes need the default id free.
        nextController.destroy();
    }
}
