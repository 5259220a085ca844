/*
 * Starts a LogExportServer on a DiagnosticsLog's file and sends it raw HTTP/1.1 over a socket.
 * After one session line is logged, GET /log?download=1 must answer 200 with a download filename
 * and the logged line in the body. A request for /secrets must answer 404. try-with-resources
 * closes the server after both requests.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogExportServerTest {
    private static String get(LogExportServer server, String path) throws Exception {
        // The server binds to the LAN address when it has one, else to every interface.
        String host = server.logUrl != null ? java.net.URI.create(server.logUrl).getHost() : "127.0.0.1";
        // Connects to the port that the server socket actually bound to.
        try (Socket socket = new Socket(host, server.serverSocket.getLocalPort())) {
            // The blank line after the Host header ends the request headers.
            socket.getOutputStream().write(("GET " + path + " HTTP/1.1\r\nHost: tv\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop ends only when the server closes the connection, so the headers and the
            // body are both returned.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    @Test
    public void servesTheLogFileAtLogAndNothingElse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DiagnosticsLog log = new DiagnosticsLog(app);
        // A null level with 12 as the last argument writes the line at INFO, as in
        // DiagnosticsLogTest.
        DiagnosticsLog.log(log, "Lifecycle", "APP_SESSION start id=1b4e28ba", null, 12);
        try (LogExportServer server = new LogExportServer(log.logFile())) {
            String response = get(server, "/log?download=1");
            assertTrue(response, response.startsWith("HTTP/1.1 200 OK\r\n"));
            assertTrue(response, response.contains("filename=\"brirovik-diagnostics.log\""));
            assertTrue(response, response.contains("|Lifecycle|INFO|APP_SESSION start id=1b4e28ba"));
            String missing = get(server, "/secrets");
            // The status line's reason phrase is "Error", and it is part of the match.
            assertTrue(missing, missing.startsWith("HTTP/1.1 404 Error\r\n"));
        }
    }
}
