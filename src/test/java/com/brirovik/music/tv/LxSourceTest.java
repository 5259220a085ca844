package com.brirovik.music.tv;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.lx.LxStandIn;
import stubs.subsonic.SubsonicStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class LxSourceTest {
    private SubsonicStandIn music;
    private LxStandIn web;
    private TvScreen screen;

    @Before
    public void startStandIns() throws Exception {
        music = new SubsonicStandIn(0, "admin", "secret");
        web = new LxStandIn(music);
        web.route();
    }

    @After
    public void stop() throws Exception {
        if (screen != null) {
            screen.stop();
        }
        web.stop();
        music.stop();
    }

    @Test
    public void importByUrl() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("gulu_local_library_v1", 0).edit()
                .putString("liked_tracks", "[{\"source\":\"lxmeta:kuwo\",\"remoteId\":\"1001\",\"provider\":\"kuwo\",\"title\":\"\u6674\u5929\",\"artist\":\"\u5468\u6770\u4f26\",\"duration\":2}]").commit();
        screen = TvScreen.start();
        screen.click("Settings").frames(5);
        System.out.println("SETTINGS: " + screen.texts());
        screen.click("LX Music").frames(5);
        System.out.println("LX: " + screen.texts());
        screen.click("Manual LX Import").frames(5);
        System.out.println("DIALOG: " + screen.texts());
        screen.type("", LxStandIn.RAW + "test-source.js");
        System.out.println("TYPED: " + screen.texts());
        screen.click("Import");
        long t0 = System.currentTimeMillis();
        while (screen.texts().contains("Importing\u2026") && System.currentTimeMillis() - t0 < 60000) { screen.frames(5); try { Thread.sleep(50); } catch (InterruptedException e) {} }
        System.out.println("IMPORT ms " + (System.currentTimeMillis() - t0));
        System.out.println("AFTER: " + screen.texts());
        System.out.println("REQ: " + web.requests);
        screen.click("Home").frames(10);
        System.out.println("HOME: " + screen.texts());
        screen.click("\u6674\u5929\n\u5468\u6770\u4f26");
        long t1 = System.currentTimeMillis();
        androidx.media3.common.Player player = screen.service.get().session.getPlayer();
        while (player.getMediaItemCount() == 0 && System.currentTimeMillis() - t1 < 60000) { screen.frames(5); try { Thread.sleep(50); } catch (InterruptedException e) {} }
        System.out.println("PLAY ms " + (System.currentTimeMillis() - t1) + " items=" + player.getMediaItemCount());
        if (player.getMediaItemCount() > 0) System.out.println("URI " + player.getMediaItemAt(0).localConfiguration.uri + " expected " + music.streamUrl("so-1"));
        System.out.println("REQ2: " + web.requests);
        try {
            for (String line : java.nio.file.Files.readAllLines(new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath())) {
                if (line.contains("Player") || line.contains("Home") || line.contains("Error")) System.out.println("LOG2: " + line);
            }
        } catch (java.io.IOException e) { throw new AssertionError(e); }
        try {
            for (String line : java.nio.file.Files.readAllLines(new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath())) {
                if (line.contains("LX_")) System.out.println("LOG: " + line);
            }
        } catch (java.io.IOException e) { throw new AssertionError(e); }
    }
}
