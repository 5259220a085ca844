/*
 * Starts a JDK HttpServer on a free loopback port and checks three outcomes. A URL with spaces
 * around it that honors the range request yields status 206. A missing path yields a failure whose
 * message is "HTTP 404". An ftp URL yields the failure "Only HTTP/HTTPS URLs are supported.".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The URL check of LyricsSearchCoroutine (case 9), against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlCheckTest {

    private static Object check(String url) throws Exception {
        // runBlocking drives the coroutine directly, so the result is either the status code or a
        // Failure2.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LyricsSearchCoroutine(url, null, 9));
    }

    private static String reason(Object outcome) {
        // Reads the message of the Failure2's exception; a success outcome would fail the cast.
        return ((Failure2) outcome).exception.getMessage();
    }

    @Test
    public void rangeAnswerPassesAndErrorCodesOrOtherSchemesFail() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below from the server
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song.mp3", exchange -> {
            // Answers the one-byte range request as a server that honors Range does.
            int code = "bytes=0-0".equals(exchange.getRequestHeaders().getFirst("Range")) ? 206 : 200;
            // A length of 1 matches the single byte written next.
            exchange.sendResponseHeaders(code, 1);
            exchange.getResponseBody().write('x');
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The spaces around the URL show it is trimmed before use. The answer is 206 only if
            // the request sent Range bytes=0-0.
            assertEquals(206, check("  " + base + "/song.mp3 "));
            assertEquals("HTTP 404", reason(check(base + "/missing")));
            assertEquals("Only HTTP/HTTPS URLs are supported.", reason(check("ftp://127.0.0.1/song.mp3")));
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving the port bound.
            server.stop(0);
        }
    }
}
