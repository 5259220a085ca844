package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.media3.common.Player;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.catalog.CatalogStandIn;
import stubs.keystore.AndroidKeyStoreStandIn;
import stubs.subsonic.SubsonicStandIn;
import unnamed.ConfigHolder;
import unnamed.CoroutineUtils;
import unnamed.LxSourceImporter;
import unnamed.PreferenceStore2;

/**
 * The Search tab, as a user runs it: the active server is the Subsonic stand-in, an LX source
 * declaring the Kuwo catalog is imported, and the catalogs are the catalog stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class SearchTest {
    private static final String FIELD = "Songs, albums, artists";
    private SubsonicStandIn server;
    private CatalogStandIn catalogs;
    private TvScreen screen;

    @Before
    public void setUp() throws Exception {
        server = new SubsonicStandIn(0, "admin", "secret");
        catalogs = new CatalogStandIn(0);
        catalogs.install();
        LibraryTabTest.saveActiveServer(server, "srv-1");
        BrirovikApplication app = (BrirovikApplication) RuntimeEnvironment.getApplication();
        byte[] script;
        try (InputStream in = SearchTest.class.getResourceAsStream("/lx/test-source.js")) {
            script = in.readAllBytes();
        }
        LxSourceImporter importer = (LxSourceImporter) app.trimController.getValue();
        importer.importSource("test-source.js", "local", script);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) {
            screen.stop();
        }
        catalogs.close();
        server.stop();
    }

    private void openSearch() {
        screen = TvScreen.start();
        screen.await("the server's library", () -> screen.texts().contains("Recently played"));
        screen.click("Search").awaitText(FIELD);
    }

    @Test
    public void aQueryFindsServerAndCatalogSongsAndOneIsPlayed() {
        openSearch();
        screen.type(FIELD, "light").imeAction("light");

        // The server's song and the Kuwo catalog's song (through the LX source's kw), each a row
        // under the songs' bar: Down from the first row brings the next into view.
        screen.awaitText("Morning Light").focus("Morning Light").key(KeyEvent.KEYCODE_DPAD_DOWN).awaitText("Lighthouse");
        assertTrue(screen.texts().toString(), screen.texts().contains("Harbor Youth · Coastline · Kuwo"));
        assertTrue(catalogs.requests.toString(), catalogs.requests.stream().anyMatch(r -> r.startsWith("search.kuwo.cn /r.s?") && r.contains("rn=20")));

        screen.click("Morning Light");
        Player player = screen.service.get().session.getPlayer();
        screen.await("the song playing", () -> player.getCurrentMediaItem() != null);
        assertEquals("srv-1:so-1", player.getCurrentMediaItem().mediaId);

        // After the albums tab, a search with songs only shows them; one with no hits says so until the box is cleared.
        screen.click("Albums 1").awaitText("First Light");
        screen.type("light", "night train").imeAction("night train").awaitText("Night Train");
        screen.type("night train", "zzzz").imeAction("zzzz").awaitText("Search is temporarily unavailable.");

        // The query is kept among the recent searches, shown while the box is empty; Down goes on to the charts.
        screen.type("zzzz", "").awaitText("Recent Searches").key(KeyEvent.KEYCODE_DPAD_DOWN).key(KeyEvent.KEYCODE_DPAD_DOWN).key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(screen.texts().toString(), screen.texts().contains("light") && !screen.texts().contains("Search is temporarily unavailable."));
    }

    @Test
    public void aQueryPostedFromThePhonePageRunsOnTheTv() throws Exception {
        openSearch();
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log");
        Matcher started = Pattern.compile("PHONE_SEARCH port=(\\d+)").matcher("");
        screen.await("the phone page", () -> {
            try {
                return log.exists() && started.reset(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8)).find();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // The page is served on the TV's LAN address (every address when it has none), as the QR code says.
        String host = CoroutineUtils.findLocalAddress();
        String url = "http://" + (host != null ? host : "127.0.0.1") + ":" + started.group(1) + "/search";

        // As the phone's browser sends the page's form.
        HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write("q=night+train".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        String page = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("night train"));

        screen.awaitText("Night Train");
        assertTrue(screen.texts().contains("night train"));
    }

    @Test
    public void aFailingCatalogIsSkippedWhileTheServerAnswers() {
        catalogs.fail("search.kuwo.cn");
        openSearch();
        screen.type(FIELD, "light").imeAction("light");

        screen.awaitText("Morning Light");
        screen.await("the search to end", () -> !screen.texts().contains("Searching…"));
        assertTrue(catalogs.requests.toString(), catalogs.requests.stream().anyMatch(r -> r.startsWith("search.kuwo.cn")));
        assertFalse(screen.texts().contains("Lighthouse"));
        assertFalse(screen.texts().toString(), screen.texts().contains("LX catalog search returned no results."));
    }
}
