package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.media3.common.Player;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.catalog.CatalogStandIn;
import stubs.lx.LxStandIn;
import stubs.subsonic.SubsonicStandIn;

/**
 * LX sources from the Settings screen: a script imported by URL (over the GitHub raw route of the
 * LX stand-in) resolves a liked Kuwo song to the stand-in's stream, which plays, and the health
 * check (its searches answered by the catalog stand-in) reports Kuwo playable; Quick Add installs
 * a script of the catalog, whose page refreshes and deletes it; a script picked as a file is imported; a custom HTTPS mirror chosen as the download route carries the import,
 * and the routes are tested;
 * a script that fails at start is refused with its error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class LxSourceTest {
    private SubsonicStandIn music;
    private CatalogStandIn catalogs;
    private LxStandIn web;
    private TvScreen screen;

    @Before
    public void startStandIns() throws Exception {
        music = new SubsonicStandIn(0, "admin", "secret");
        catalogs = new CatalogStandIn(0);
        web = new LxStandIn(music, catalogs);
        web.route();
    }

    @After
    public void stop() throws Exception {
        screen.stop();
        web.stop();
        catalogs.close();
        music.stop();
    }

    private void importByUrl(String file) {
        screen.click("Settings").click("LX Music").click("Manual LX Import");
        screen.type("", LxStandIn.RAW + file).click("Import URL");
        screen.await("the import", 30, () -> !screen.texts().contains("Importing\u2026"));
    }

    @Test
    public void aScriptImportedByUrlPlaysALikedCatalogSongAndPassesTheHealthCheck() {
        // A Kuwo song the user liked before.
        RuntimeEnvironment.getApplication().getSharedPreferences("gulu_local_library_v1", 0).edit().putString("liked_tracks",
                "[{\"source\":\"lxmeta:kuwo\",\"remoteId\":\"1001\",\"title\":\"\u6674\u5929\",\"artist\":\"\u5468\u6770\u4f26\"}]").commit();
        screen = TvScreen.start();
        importByUrl("test-source.js");
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Test Source", "Ready \u00b7 kw", "ON")));
        // Its page turns it off and on again; back on the list, the focus returns to its row.
        screen.click("Test Source").awaitText("Disable");
        screen.click("Disable").awaitText("Enable");
        screen.click("Enable").awaitText("Disable");
        assertTrue(diagnostics(), diagnostics().contains("LX selected name=Test Source") && diagnostics().contains("LX Test Source runtime=false"));
        screen.click("Back").await("the row's focus", () -> screen.focused().contains("Test Source"));
        screen.click("Home").click("\u6674\u5929\n\u5468\u6770\u4f26");
        Player player = screen.service.get().session.getPlayer();
        // The stand-in's song is two seconds long: it plays to its end.
        screen.await("the song played", 30, () -> player.getMediaItemCount() == 1 && player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(music.streamUrl("so-1"), player.getMediaItemAt(0).localConfiguration.uri.toString());
        assertEquals(null, player.getPlayerError());

        screen.click("Settings").click("LX Music").click("Check all sources");
        screen.await("the health check", 60, () -> screen.texts().contains("Health check complete"));
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Test Source", "Backup", "\u2713  \u9177\u6211")));
        // Up from Close goes to the last source's row, and Right from there back to Close.
        screen.key(KeyEvent.KEYCODE_DPAD_UP).key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(List.of("Close"), screen.focused());
    }

    @Test
    public void quickAddInstallsAScriptOfTheCatalog() {
        screen = TvScreen.start();
        screen.click("Settings").click("LX Music").click("Quick Add LX Source");
        // The catalog links the test script on GitHub raw and on jsDelivr: one entry, one backup.
        screen.await("the catalog", 30, () -> screen.texts().contains(LxStandIn.RAW + "test-source.js \u00b7 +1"));
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Reload List", "2 shown")));
        screen.click("test-source.js");
        screen.await("the install", 30, () -> screen.texts().contains("Test Source installed"));
        screen.click("Close");
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Test Source", "Ready \u00b7 kw", "ON")));
        // Its page: Refresh runtime runs the script again, Delete removes it.
        screen.click("Test Source").click("Refresh runtime");
        screen.await("the refresh", 30, () -> diagnostics().contains("LX Test Source refreshed ready=true"));
        screen.click("Delete").awaitText("0 enabled \u00b7 Auto fallback is limited");
        assertTrue(diagnostics(), diagnostics().contains("LX Test Source deleted"));
    }

    @Test
    public void aScriptPickedAsAFileIsImported() throws Exception {
        screen = TvScreen.start();
        screen.click("Settings").click("LX Music").click("Manual LX Import").click("Import File");
        // The system picker opens; the user picks the script.
        ShadowActivity activity = Shadows.shadowOf(screen.activity.get());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.js");
        Files.write(file.toPath(), getClass().getResourceAsStream("/lx/test-source.js").readAllBytes());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        screen.await("the import", 30, () -> screen.texts().containsAll(List.of("Test Source", "Ready \u00b7 kw")));
        assertTrue(diagnostics(), diagnostics().contains("LX_FILE_IMPORT start uriScheme=file"));
    }

    @Test
    public void aCustomMirrorCarriesTheImportWhenItIsTheRoute() {
        screen = TvScreen.start();
        screen.click("Settings").click("LX Music").click("LX Download Route").awaitText("Automatic");
        // The routes' list scrolls down to its last row as the focus moves.
        for (int row = 0; row < 8 && !screen.texts().contains("Custom mirror"); row++) {
            screen.key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        screen.click("Custom mirror").awaitText("Custom HTTPS mirror prefix");
        // A mirror that is not HTTPS is refused.
        screen.type("", "http://mirror.lx.test").click("Save custom").awaitText("Custom mirror must use HTTPS.");
        screen.type("http://mirror.lx.test", "https://mirror.lx.test/").click("Save custom").awaitText("OK \u00b7 custom mirror saved");
        screen.click("Close");
        assertTrue(screen.texts().toString(), screen.texts().contains("Import transport \u00b7 custom"));
        screen.click("Manual LX Import").type("", LxStandIn.RAW + "test-source.js").click("Import URL");
        screen.await("the import", 30, () -> screen.texts().containsAll(List.of("Test Source", "Ready \u00b7 kw")));
        assertTrue(web.requests.toString(), web.requests.contains("mirror.lx.test /" + LxStandIn.RAW + "test-source.js"));
        assertTrue(web.requests.toString(), web.requests.stream().noneMatch(request -> request.startsWith("raw.githubusercontent.com ")));
        // Test routes probes each route in turn.
        screen.click("LX Download Route").click("Test routes");
        screen.await("the probes", 60, () -> screen.texts().stream().anyMatch(text -> text.startsWith("Routes answering: ")));
        assertTrue(diagnostics(), diagnostics().contains("LX_IMPORT_TRANSPORT snapshot"));
    }

    private static String diagnostics() {
        try {
            return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath()));
        } catch (java.io.IOException e) {
            return "";
        }
    }

    @Test
    public void aScriptThatFailsAtStartIsRefused() {
        screen = TvScreen.start();
        importByUrl("throwing-source.js");
        String error = screen.texts().stream().filter(text -> text.startsWith("This looks like an LX source")).findFirst().orElse("");
        assertTrue(screen.texts().toString(), error.contains("source setup failed"));
        screen.click("Cancel");
        assertTrue(screen.texts().toString(), screen.texts().contains("0 enabled \u00b7 Auto fallback is limited"));
    }
}
