/*
 * Drives the TV screen through Settings into the Diagnostics panel and its sibling Storage & Cache
 * panel, checking them against files and preferences the app keeps. The export test seeds two
 * preference caches and a one-byte image cache file, fetches the export through the address the
 * panel shows and compares it with the written file, then clears the caches. Other tests check the
 * Navigation list and that an uncaught crash is stored masked and shown after a restart. Each test
 * leaves screen set to the running screen for stop to end.
 */
package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Diagnostics and Storage & Cache panels, opened from the Settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class DiagnosticsTest {
    /**
     * The same application the screen runs in, so preferences and files written here are the ones
     * the panels read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private TvScreen screen;

    @After
    public void stop() {
        screen.stop();
    }

    private void openDiagnostics() {
        screen = TvScreen.start();
        screen.click("Settings").awaitText("Diagnostics");
        screen.click("Diagnostics").awaitText("Export / QR");
    }

    @Test
    public void exportIsServedAtLogByItsQrCodeAndStorageClearCacheEmptiesTheCaches() throws Exception {
        // commit writes synchronously, so both entries exist before the screen starts.
        app.getSharedPreferences("library_cache_v1", Context.MODE_PRIVATE).edit().putString("albums", "[]").commit();
        app.getSharedPreferences("lyrics_cache_v1", Context.MODE_PRIVATE).edit().putString("so-1", "[00:01]la").commit();
        File cover = new File(app.getCacheDir(), "image_cache/cover");
        cover.getParentFile().mkdirs();
        // One byte, so the image cache size below reads 1 B.
        Files.write(cover.toPath(), new byte[]{1});
        openDiagnostics();
        // seq=1 means the Settings click is the first navigation event logged in this run.
        assertTrue(screen.texts().toString(), screen.texts().stream().anyMatch(t -> t.endsWith("seq=1 NAV_CLICK from=Home to=Settings")));

        screen.click("Export / QR").await("the export's address", () -> screen.texts().stream().anyMatch(t -> t.endsWith("/log")));
        String address = screen.texts().stream().filter(t -> t.endsWith("/log")).findFirst().get();
        File[] exports = new File(app.getFilesDir(), "diagnostics_exports").listFiles();
        assertEquals(1, exports.length);
        assertTrue(screen.texts().contains(exports[0].getName()));
        // Read from the shown address, the served text must equal the export file's UTF-8
        // contents.
        try (InputStream body = new URL(address).openStream()) {
            String served = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(new String(Files.readAllBytes(exports[0].toPath()), StandardCharsets.UTF_8), served);
            assertTrue(served, served.contains("NAV_CLICK from=Home to=Settings"));
        }
        screen.click("Close").awaitText("Local backup created: " + exports[0].getName());
        // Save to Downloads writes the export into the shared Downloads and says where.
        screen.click("Save to Downloads").await("the saved note", () -> screen.texts().stream().anyMatch(t -> t.startsWith("Saved to ")));

        // The Storage & Cache panel lists the caches' sizes; its Clear Cache empties them.
        // Its row is below Diagnostics: the list scrolls to it as the focus moves down.
        screen.key(KeyEvent.KEYCODE_BACK).focus("Diagnostics").key(KeyEvent.KEYCODE_DPAD_DOWN).click("Storage & Cache").awaitText("Image disk cache · max 256 MB");
        List<String> sizes = screen.texts();
        // Each size follows its label in texts(), hence the index plus one.
        assertEquals(sizes.toString(), "1 B", sizes.get(sizes.indexOf("Image disk cache · max 256 MB") + 1));
        // Waits until the size reads 0 B, then checks that both preference files are empty and the
        // cover file is deleted.
        screen.click("Clear Cache").await("the cleared artwork", () -> screen.texts().get(screen.texts().indexOf("Image disk cache · max 256 MB") + 1).equals("0 B"));
        assertTrue(app.getSharedPreferences("library_cache_v1", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(app.getSharedPreferences("lyrics_cache_v1", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(cover.exists());
    }

    @Test
    public void eachTabChangeIsListedUnderNavigation() {
        screen = TvScreen.start();
        screen.click("Library").click("Settings").awaitText("Diagnostics");
        screen.click("Diagnostics").awaitText("Export / QR");
        // Passes once every tab visited, including the starting Home, has a Top destination entry.
        screen.click("Navigation").await("the destinations", () -> List.of("Home", "Library", "Settings").stream()
                .allMatch(tab -> screen.texts().stream().anyMatch(t -> t.endsWith("Top destination=" + tab))));
    }

    @Test
    public void aCrashIsWrittenMaskedAndShownUnderErrorsOnTheNextStart() throws Exception {
        screen = TvScreen.start();
        // The exception escapes the named thread to the default uncaught handler; join ensures the
        // handler has run before the screen stops.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("GET http://nas:4533/rest/ping.view?u=admin&t=26719a1196d2a940705a59634eb18eab&s=c19b2d failed");
        }, "library-load");
        worker.start();
        worker.join();
        screen.stop();

        // The new screen is the next start, where the stored crash is read back.
        openDiagnostics();
        screen.click("Error").await("the crash", () -> screen.texts().stream().anyMatch(t -> t.contains("UNCAUGHT")));
        List<String> texts = screen.texts();
        String crash = texts.stream().filter(t -> t.contains("UNCAUGHT")).findFirst().get();
        assertTrue(crash, crash.contains("thread=library-load type=java.lang.IllegalStateException message=GET <url-redacted> failed"));
        // The query value from the message must appear nowhere on screen.
        assertFalse(texts.toString(), texts.toString().contains("26719a1196d2a940705a59634eb18eab"));
        String lastCrash = TvScreen.lastCrash();
        assertTrue(lastCrash, lastCrash.contains("message=GET <url-redacted> failed"));
    }
}
