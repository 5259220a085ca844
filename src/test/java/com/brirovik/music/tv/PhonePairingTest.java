/*
 * Sends real HTTP requests to the address the pairing dialog shows, then waits for the TV screen
 * to reflect what arrived. pairingAddress reads that address off the screen, and post sends one
 * request with a single header and a body to it. openLxPhoneImport walks from Settings to the LX
 * import's Scan QR, so both upload tests start from the same dialog. Each test starts its own
 * TvScreen in the screen field, and stop() ends it after the test.
 */
package com.brirovik.music.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "Add with your phone", opened from the Settings screen (the server form's "Scan with phone", the LX import
 * and the URL / API dialog), with requests sent as the phone's browser sends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvScreen.TV)
public class PhonePairingTest {
    private TvScreen screen;

    @After
    public void stop() {
        screen.stop();
    }

    // The pairing page's address, as the dialog shows it under its QR code.
    private String pairingAddress() {
        screen.awaitText("Add with your phone");
        return screen.texts().stream().filter(t -> t.startsWith("http://")).findFirst().get();
    }

    /**
     * Returns the HTTP status; setDoOutput(true) makes HttpURLConnection send the request as a
     * POST.
     */
    private static int post(String address, String header, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setDoOutput(true);
        // The header is split at its first colon, and the value starts two characters later:
        // "X-File-Name: test-source.js" gives name X-File-Name and value test-source.js, so
        // exactly one space must follow the colon.
        connection.setRequestProperty(header.substring(0, header.indexOf(':')), header.substring(header.indexOf(':') + 2));
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        // getResponseCode waits for the server's answer, so the status is known once this returns.
        return connection.getResponseCode();
    }

    /**
     * Each step waits for the next item to show before clicking it, ending on the LX import's
     * pairing dialog.
     */
    private void openLxPhoneImport() {
        screen.click("Settings").awaitText("LX Music");
        screen.click("LX Music").awaitText("Manual LX Import");
        screen.click("Manual LX Import").awaitText("Scan QR");
        screen.click("Scan QR");
    }

    @Test
    public void thePhoneFillsTheServerFormAndUploadsAnLxScript() throws Exception {
        screen = TvScreen.start();
        screen.click("Settings").awaitText("Navidrome");
        screen.click("Navidrome").awaitText("+ Add Navidrome Server");
        // The form's chip (SectionLambda's default case): Right goes to Test Connection; OK opens the pairing.
        screen.click("+ Add Navidrome Server").focus("Scan with phone").key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(screen.focused().toString(), screen.focused().contains("Test Connection"));
        screen.focus("Scan with phone").key(KeyEvent.KEYCODE_DPAD_CENTER);
        String navidrome = pairingAddress();
        assertTrue(navidrome, navidrome.endsWith("/navidrome"));
        // The fields are URL-encoded as a browser form posts them; %20 in the password is a space.
        assertEquals(200, post(navidrome, "Content-Type: application/x-www-form-urlencoded",
                "name=NAS&url=http%3A%2F%2F192.168.1.20%3A4533&user=admin&pass=s%20ecret".getBytes(StandardCharsets.UTF_8)));
        // The password shows masked: seven dots for the seven characters of "s ecret".
        screen.await("the filled form", () -> screen.texts().containsAll(List.of("NAS", "http://192.168.1.20:4533", "admin", "•••••••")));

        // Two Back presses return to the screen where LX Music shows, so openLxPhoneImport can
        // start from Settings.
        screen.key(KeyEvent.KEYCODE_BACK).key(KeyEvent.KEYCODE_BACK).awaitText("LX Music");
        openLxPhoneImport();
        byte[] script = getClass().getResourceAsStream("/lx/test-source.js").readAllBytes();
        assertEquals(200, post(pairingAddress() + "/upload", "X-File-Name: test-source.js", script));
        // The import runs the script once (the JS engine's first start is slow).
        screen.await("the imported source", 60, () -> screen.texts().containsAll(List.of("Test Source", "Ready · kw")));
        // The diagnostics log in the app's files directory must record the import as discovered
        // with transport=local.
        String log = new String(java.nio.file.Files.readAllBytes(new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "brirovik-diagnostics.log").toPath()));
        assertTrue(log, log.contains("LX_FILE_IMPORT discovered transport=local"));
    }

    @Test
    public void thePhoneSendsAnInterfaceUrlToTheUrlApiDialog() throws Exception {
        screen = TvScreen.start();
        screen.click("Settings").awaitText("URL / API");
        screen.click("URL / API").click("+ Add URL / API Source").awaitText("Scan QR");
        screen.click("Scan QR");
        String source = pairingAddress();
        // The URL / API dialog's pairing address ends in /source, where the navidrome one ends in
        // /navidrome.
        assertTrue(source, source.endsWith("/source"));
        assertEquals(200, post(source, "Content-Type: application/x-www-form-urlencoded",
                "url=http%3A%2F%2F192.168.1.30%3A8080%2Fapi".getBytes(StandardCharsets.UTF_8)));
        // The pairing dialog closes and the URL stands in the dialog's field.
        screen.await("the filled field", () -> screen.texts().contains("http://192.168.1.30:8080/api"));
        assertTrue(screen.texts().toString(), screen.texts().containsAll(List.of("Add URL / API Interface", "Test & Save")));
        assertFalse(screen.texts().toString(), screen.texts().contains("Add with your phone"));
    }

    @Test
    public void anUploadOverTenMegabytesIsRefusedAndImportsNothing() throws Exception {
        screen = TvScreen.start();
        openLxPhoneImport();
        URL upload = new URL(pairingAddress() + "/upload");
        try (Socket phone = new Socket(upload.getHost(), upload.getPort())) {
            // Only the headers are sent, announcing 10485761 bytes, one more than 10 × 1048576, so
            // the refusal has to come from Content-Length alone, before any body.
            phone.getOutputStream().write(("POST /upload HTTP/1.1\r\nHost: tv\r\nX-File-Name: big.js\r\nContent-Length: 10485761\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            InputStream answer = phone.getInputStream();
            // readAllBytes returns only at end of stream, so this also waits for the server to
            // close the connection after its answer.
            String response = new String(answer.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(response, response.startsWith("HTTP/1.1 413 Payload Too Large"));
        }
        // Back closes the pairing dialog; the import dialog stays, with nothing imported.
        screen.key(KeyEvent.KEYCODE_BACK).awaitText("Manual LX Import");
        assertFalse(screen.texts().toString(), screen.texts().contains("Importing…"));
        screen.key(KeyEvent.KEYCODE_BACK).awaitText("0 enabled · Auto fallback is limited");
    }
}
