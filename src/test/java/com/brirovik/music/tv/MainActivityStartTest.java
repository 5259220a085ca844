package com.brirovik.music.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.media3.session.EventDispatcher;
import androidx.media3.session.MediaSessionService;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import com.brirovik.music.player.PlaybackService;

import stubs.keystore.AndroidKeyStoreStandIn;

/**
 * The start: Robolectric creates the Application, then MainActivity, which draws the main screen.
 * `mvn -B -q test -Dtest=MainActivityStartTest -Dsurefire.failIfNoSpecifiedTests=false` prints
 * the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private static ServiceController<PlaybackService> service;
    private static ActivityController<MainActivity> activity;

    @After
    public void stopService() {
        // Media3 keeps session ids process-wide; the next start needs the default id free.
        service.destroy();
    }

    /** Starts MainActivity and returns the texts the main screen shows. */
    static List<String> startAndReadScreen() {
        startActivity();
        List<String> texts = readScreen();
        System.out.println("Main screen: " + texts);
        return texts;
    }

    private static void startActivity() {
        AndroidKeyStoreStandIn.install();
        // As the system would, bind the app's PlaybackService for the activity's media controller.
        service = Robolectric.buildService(PlaybackService.class).create();
        ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), PlaybackService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(component,
                service.get().onBind(new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)));
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Lets Compose draw a few frames and returns the texts on screen. */
    private static List<String> readScreen() {
        for (int frame = 0; frame < 10; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewGroup content = activity.get().findViewById(android.R.id.content);
        List<String> texts = new ArrayList<>();
        collect(findRoot(content).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup || group.getChildAt(i) instanceof RootForTest) {
                RootForTest root = findRoot(group.getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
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
        EventDispatcher player = (EventDispatcher) activity.get().playback.playerHolder.get();
        player.play();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .edit().putBoolean("background_playback_enabled", false).commit();
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.getPlayWhenReady());
    }

    @Test
    public void backOnTheMainScreenAsksWhetherToExit() {
        startAndReadScreen();
        activity.get().getOnBackPressedDispatcher().onBackPressed();
        List<String> texts = readScreen();
        assertTrue(texts.toString(), texts.containsAll(List.of("Keep Playing", "Full Exit", "Cancel")));
    }
}
