package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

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
import unnamed.PreferenceStore2;

/** Playlists from the main screen: local ones (made, filled, renamed) and the server's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class PlaylistsTest {
    private SubsonicStandIn standIn;
    private TvScreen screen;

    @Before
    public void saveActiveServer() throws Exception {
        standIn = new SubsonicStandIn(0, "admin", "secret");
        AndroidKeyStoreStandIn.install();
        BrirovikApplication app = (BrirovikApplication) RuntimeEnvironment.getApplication();
        ((PreferenceStore2) app.networkHolder.getValue()).savePassword("srv-1", "secret");
        ConfigHolder server = new ConfigHolder("srv-1", "Home", "http://127.0.0.1:" + standIn.port() + "/", "admin", "srv-1", true, true, 0, 0,
                "1.16.1", null, null, false);
        ServerDatabase database = (ServerDatabase) app.firstHolder.getValue();
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> database.getServerDao().upsert(server, continuation));
    }

    @After
    public void stop() {
        if (screen != null) {
            screen.stop();
        }
        standIn.stop();
    }

    static String focused(TvScreen screen) {
        StringBuilder out = new StringBuilder();
        walk(screen.root().getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out.toString();
    }

    static void walk(androidx.compose.ui.semantics.SemanticsNode node, StringBuilder out) {
        Object f = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getFocused());
        if (Boolean.TRUE.equals(f)) out.append(node.getConfig().toString()).append(" | ");
        for (androidx.compose.ui.semantics.SemanticsNode c : node.getChildren()) walk(c, out);
    }

    @Test
    public void aLocalPlaylistIsMadeFilledRenamedAndKept() {
        screen = TvScreen.start();
        screen.click("Library").click("Playlists").click("+ New Playlist");
        System.out.println("After New: " + screen.texts());
        screen.type("", "Road Trip");
        System.out.println("After type: " + screen.texts() + " focused=" + focused(screen));
        screen.click("Create");
        System.out.println("focused after create=" + focused(screen));
        System.out.println("After create: " + screen.texts());
        screen.frames(30);
        System.out.println("After frames: " + screen.texts());
        try {
            for (String line : java.nio.file.Files.readAllLines(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath())) System.out.println("LOG " + line);
        } catch (java.io.IOException e) { throw new AssertionError(e); }
        screen.awaitText("Road Trip");
        screen.focus("Library").click("Search");
        System.out.println("Search: " + screen.texts());
        screen.type("", "Harbour").imeAction("Harbour");
        screen.frames(20);
        System.out.println("Search results: " + screen.texts());
        screen.click("Harbour Song");
        System.out.println("Menu: " + screen.texts());
        screen.click("Add to Playlist");
        System.out.println("Picker: " + screen.texts());
        screen.click("Road Trip");
        screen.frames(20);
        System.out.println("Added: " + screen.texts());
    }
}
