package com.brirovik.music.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.subsonic.SubsonicStandIn;

/** The server job from the Settings screen, against the Subsonic stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class ServerSettingsTest {
    /**
     * Created with 0 as its port; the tests read the port it listens on from port().
     */
    private SubsonicStandIn server;
    private TvScreen screen;

    @Before
    public void startServer() throws Exception {
        server = new SubsonicStandIn(0, "admin", "secret");
    }

    @After
    public void stop() {
        // Each test sets the screen through openAddServer, so it is stopped here before the server
        // it talks to.
        screen.stop();
        server.stop();
    }

    private void openAddServer() {
        screen = TvScreen.start();
        // Settings, then Navidrome, then the add form: each click waits for a text of the next
        // page.
        screen.click("Settings").awaitText("Navidrome");
        screen.click("Navidrome").awaitText("+ Add Navidrome Server");
        screen.click("+ Add Navidrome Server").awaitText("Test Connection");
    }

    private void fill(String url, String password) {
        // Fields are found by their hint text, since all four are still empty.
        screen.type("Display Name", "NAS").type("Server URL", url).type("Username", "admin").type("Password", password);
    }

    @Test
    public void aServerAddedInSettingsIsTestedSavedActiveAndStaysAfterARestart() {
        openAddServer();
        fill("http://127.0.0.1:" + server.port(), "secret");
        screen.click("Test Connection").await("a passing test", () -> screen.texts().stream().anyMatch(t -> t.startsWith("Connected")));
        // Down from Test Connection is Save (the first commit's column moves the focus by its keys).
        screen.focus("Test Connection").key(KeyEvent.KEYCODE_DPAD_DOWN).key(KeyEvent.KEYCODE_DPAD_CENTER).awaitText("+ Add Navidrome Server");
        screen.awaitText("Connected \u00b7 Active");
        assertTrue(screen.texts().toString(), screen.texts().contains("NAS"));

        // A new screen over the same application files, so the listed server must come from what
        // was saved.
        screen.stop();
        screen = TvScreen.start();
        screen.click("Settings").awaitText("1 servers");
        screen.click("Navidrome").awaitText("NAS");
        screen.awaitText("Connected \u00b7 Active");

        // Its page deletes it, after the dialog's confirmation, with its sealed password.
        screen.click("NAS").click("Delete").awaitText("Remove NAS and its stored credential from this device?");
        screen.click("Delete").await("the server to go", () -> !screen.texts().contains("Connected \u00b7 Active"));
        screen.awaitText("+ Add Navidrome Server");
        // Deleting the server also removed its entry from the credential preferences.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("server_credentials", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheFormsErrorAndAnEmptyUrlCannotBeSaved() {
        openAddServer();
        String url = "http://127.0.0.1:" + server.port();
        fill(url, "wrong");
        screen.click("Test Connection").awaitText("The username or password is incorrect.");
        // Ten frames give Save time to act; the form still showing Test Connection means nothing
        // was saved.
        screen.click("Save").frames(10);
        assertTrue(screen.texts().toString(), screen.texts().contains("Test Connection"));

        // A filled field shows its value.
        screen.type(url, "");
        screen.click("Test Connection").awaitText("Enter a valid HTTP or HTTPS server URL.");
        screen.click("Save").frames(10);
        List<String> texts = screen.texts();
        assertTrue(texts.toString(), texts.contains("Test Connection"));
        // No server was saved, so none is shown as active.
        assertFalse(texts.toString(), texts.contains("Active"));
    }
}
