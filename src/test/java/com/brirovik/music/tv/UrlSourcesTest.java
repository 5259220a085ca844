/*
 * Each test drives the TV UI through TvScreen and checks what was persisted by reading the raw
 * JSON text the app keeps in SharedPreferences. The @Before method starts a SubsonicStandIn, and
 * each test starts its own screen. openAddDialog brings the screen to the add dialog. @After
 * closes the screen and then the SubsonicStandIn.
 */
package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import stubs.subsonic.SubsonicStandIn;

/**
 * URL / API sources from the Settings screen: an interface whose URL answers is added (Test &
 * Save), turned off and on from its page and deleted; one whose URL does not answer is refused.
 * The Subsonic stand-in's stream is the URL that answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class UrlSourcesTest {
    /**
     * Created before each test with the credentials admin/secret;
     * anInterfaceThatDoesNotAnswerIsNotSaved stops it early to get a port where nothing answers.
     */
    private SubsonicStandIn music;
    /**
     * Each test assigns this through TvScreen.start(), and stop() relies on that.
     */
    private TvScreen screen;

    @Before
    public void startStandIn() throws Exception {
        music = new SubsonicStandIn(0, "admin", "secret");
    }

    @After
    public void stop() {
        screen.stop();
        music.stop();
    }

    /**
     * Each click waits for the next screen's text before the next click is made.
     */
    private void openAddDialog() {
        screen.click("Settings").awaitText("URL / API");
        screen.click("URL / API").awaitText("+ Add URL / API Source");
        screen.click("+ Add URL / API Source").awaitText("Add URL / API Interface");
    }

    /**
     * An absent key reads as "[]", the same text the list has after its last entry is deleted.
     */
    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("url_sources", 0).getString("items", "[]");
    }

    @Test
    public void anInterfaceIsAddedTurnedOffAndOnAndDeleted() {
        screen = TvScreen.start();
        openAddDialog();
        String url = music.streamUrl("so-1");
        // The name is typed first and the URL second, as the later checks for "Home API" and the
        // URL show.
        screen.type("", "Home API").type("", url).click("Test & Save");
        screen.await("the saved interface", () -> screen.texts().containsAll(List.of("Home API", url, "ON")));
        assertFalse(screen.texts().toString(), screen.texts().contains("Add URL / API Interface"));
        // The match is on raw JSON text, so it needs no space after the colon.
        assertTrue(stored(), stored().contains("\"enabled\":true"));

        screen.click("Home API").awaitText("Disable");
        screen.click("Disable").awaitText("Enable");
        // Disabling rewrites the stored entry while the page is still open.
        assertTrue(stored(), stored().contains("\"enabled\":false"));
        screen.click("Enable").awaitText("Disable");
        screen.click("Delete").awaitText("+ Add URL / API Source");
        assertFalse(screen.texts().toString(), screen.texts().contains("Home API"));
        assertEquals("[]", stored());
    }

    @Test
    public void anInterfaceThatDoesNotAnswerIsNotSaved() {
        screen = TvScreen.start();
        openAddDialog();
        // The port is read before stop(), so the URL still points at it once nothing answers
        // there.
        int port = music.port();
        music.stop();
        screen.type("", "Gone").type("", "http://127.0.0.1:" + port + "/api").click("Test & Save");
        // Only the prefix is matched, since the detail after it comes from the failed connection.
        screen.await("the failed test", () -> screen.texts().stream().anyMatch(t -> t.startsWith("Connection failed: ")));
        // The Test & Save button still shows, so the dialog stayed open.
        assertTrue(screen.texts().toString(), screen.texts().contains("Test & Save"));
        assertEquals("[]", stored());
    }
}
