package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.media3.session.EventDispatcher;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: Robolectric creates the Application, then MainActivity, which draws the main screen
 * on a TV-sized screen. `mvn -B -q test -Dtest=MainActivityStartTest
 * -Dsurefire.failIfNoSpecifiedTests=false` prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class MainActivityStartTest {
    private TvScreen screen;

    @After
    public void stop() {
        screen.service.destroy();
    }

    /** Starts MainActivity and returns the texts the main screen shows. */
    private List<String> startAndReadScreen() {
        screen = TvScreen.start();
        List<String> texts = screen.texts();
        System.out.println("Main screen: " + texts);
        return texts;
    }

    @Test
    public void mainActivityShowsTheRailsFourDestinations() {
        List<String> texts = startAndReadScreen();
        assertTrue(texts.toString(), texts.containsAll(List.of("Home", "Library", "Search", "Settings")));
    }

    @Test
    public void theChineseLanguagePreferenceShowsChineseLabels() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_store", Context.MODE_PRIVATE)
                .edit().putString("language", "CHINESE").commit();
        List<String> texts = startAndReadScreen();
        assertTrue(texts.toString(), texts.containsAll(List.of("\u9996\u9875", "\u97f3\u4e50\u5e93", "\u641c\u7d22", "\u8bbe\u7f6e")));
    }

    @Test
    public void leavingTheScreenPausesPlaybackWhenBackgroundPlaybackIsOff() throws Exception {
        startAndReadScreen();
        // Settings › Playback Settings turns it off (ActionHandler case 19: saved, logged under Player).
        screen.click("Settings").click("Playback Settings").click("Background Playback").awaitText("OFF");
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log");
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("|Player|INFO|Background playback setting=OFF"));
        EventDispatcher player = (EventDispatcher) screen.activity.get().playback.playerHolder.get();
        player.play();
        screen.activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.getPlayWhenReady());
    }

    /**
     * Back on another tab goes Home; on Home it asks whether to leave; with no song loaded there is
     * nothing to keep playing. Cancel stays.
     */
    @Test
    public void backGoesHomeThenAsksWhetherToExit() {
        startAndReadScreen();
        screen.click("Library").awaitText("Your Playlists");
        screen.activity.get().getOnBackPressedDispatcher().onBackPressed();
        screen.frames(10).awaitText("Recently played");
        assertFalse(screen.texts().toString(), screen.texts().contains("Full Exit"));
        screen.activity.get().getOnBackPressedDispatcher().onBackPressed();
        List<String> texts = screen.frames(10).texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Leave Gulu Music?", "Full Exit", "Cancel")));
        assertFalse(texts.toString(), texts.contains("Keep Playing"));
        screen.click("Cancel").frames(5);
        assertFalse(screen.texts().contains("Full Exit"));
        assertFalse(screen.activity.get().isFinishing());
    }

    @Test
    public void eachTabOfTheRailShowsItsScreen() {
        startAndReadScreen();
        screen.click("Search").awaitText("Songs, albums, artists");
        screen.click("Settings").awaitText("Navidrome");
        screen.click("Library").awaitText("Your Playlists");
        screen.click("Home").awaitText("Recently played");
        // Settings' Language, the list's last row, shows the screen in Chinese and keeps the choice (InvokeTask case 21).
        screen.click("Settings").focus("Navidrome");
        for (int i = 0; i < 10 && !screen.focused().contains("Language"); i++) {
            screen.key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        screen.key(KeyEvent.KEYCODE_DPAD_CENTER).awaitText("\u8bbe\u7f6e");
        assertEquals("CHINESE", RuntimeEnvironment.getApplication().getSharedPreferences("app_store", Context.MODE_PRIVATE).getString("language", null));
    }
}
