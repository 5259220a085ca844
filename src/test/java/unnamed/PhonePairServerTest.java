package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = LoopbackAddress.class, instrumentedPackages = "unnamed.CoroutineUtils")
public class PhonePairServerTest {
    private final List<Object> received = new ArrayList<>();

    private PairSink sink(int kind) {
        return new PairSink(new Handler(Looper.getMainLooper()), value -> received.add(value), kind);
    }

    @Test
    public void phoneAddsANavidromeServerThroughTheForm() throws Exception {
        try (PhonePairServer server = new PhonePairServer(PairMode.NAVIDROME, sink(0), null)) {
            assertTrue(server.pairUrl, server.pairUrl.matches("http://127\\.0\\.0\\.1:\\d+/navidrome"));
            String page = PhoneHttp.send(server.pairUrl, "GET /navidrome HTTP/1.1\r\nHost: tv\r\n\r\n");
            assertTrue(page, page.startsWith("HTTP/1.1 200 "));
            assertTrue(page, page.contains("<input name=url") && page.contains("action='/navidrome'"));

            String sent = PhoneHttp.post(server.pairUrl, "/navidrome", "Content-Type: application/x-www-form-urlencoded\r\n",
                    "name=Home&url=http%3A%2F%2Fnas.local%3A4533&user=alice&pass=s%20cret");
            assertTrue(sent, sent.startsWith("HTTP/1.1 200 "));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, received.size());
            PairRequest request = (PairRequest) received.get(0);
            assertEquals("Home", request.name);
            assertEquals("http://nas.local:4533", request.url);
            assertEquals("alice", request.user);
            assertEquals("s cret", request.pass);

            // A server needs an address and a user name; nothing reaches the app without them.
            String missing = PhoneHttp.post(server.pairUrl, "/navidrome", "", "url=http%3A%2F%2Fnas.local&user=%20");
            assertTrue(missing, missing.startsWith("HTTP/1.1 400 Bad Request"));
            String unknown = PhoneHttp.send(server.pairUrl, "GET /secrets HTTP/1.1\r\n\r\n");
            assertTrue(unknown, unknown.startsWith("HTTP/1.1 404 "));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, received.size());
        }
    }

    @Test
    public void phoneUploadsAnLxScriptWholeOrChunked() throws Exception {
        try (PhonePairServer server = new PhonePairServer(PairMode.LX, sink(0), sink(1))) {
            String page = PhoneHttp.send(server.pairUrl, "GET / HTTP/1.1\r\n\r\n");
            assertTrue(page, page.contains("fetch('/upload'"));

            String whole = PhoneHttp.post(server.pairUrl, "/upload", "X-File-Name: my%20source.js\r\n", "module.exports={}");
            assertTrue(whole, whole.startsWith("HTTP/1.1 200 "));
            String chunked = PhoneHttp.send(server.pairUrl, "POST /upload HTTP/1.1\r\nTransfer-Encoding: chunked\r\n"
                    + "X-File-Name: dir%2Fpack.zip\r\n\r\n4\r\nPK\u0003\u0004\r\n2;ext\r\nab\r\n0\r\n\r\n");
            assertTrue(chunked, chunked.startsWith("HTTP/1.1 200 "));
            // Only .js and .zip files are taken.
            String other = PhoneHttp.post(server.pairUrl, "/upload", "X-File-Name: run.sh\r\n", "echo");
            assertTrue(other, other.startsWith("HTTP/1.1 400 "));
            String noLength = PhoneHttp.send(server.pairUrl, "POST /upload HTTP/1.1\r\nX-File-Name: a.js\r\n\r\n");
            assertTrue(noLength, noLength.startsWith("HTTP/1.1 413 "));
            String cut = PhoneHttp.send(server.pairUrl, "POST /upload HTTP/1.1\r\nContent-Length: 100\r\nX-File-Name: a.js\r\n\r\nshort");
            assertTrue(cut, cut.startsWith("HTTP/1.1 400 ") && cut.contains("文件接收不完整"));

            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, received.size());
            UploadFile file = (UploadFile) received.get(0);
            assertEquals("my source.js", file.name);
            assertEquals("module.exports={}", new String(file.bytes, "UTF-8"));
            UploadFile zip = (UploadFile) received.get(1);
            assertEquals("pack.zip", zip.name);
            assertEquals("PK\u0003\u0004ab", new String(zip.bytes, "UTF-8"));
        }
    }

    @Test
    public void uploadIsRefusedWhenTheTvTakesNoFiles() throws Exception {
        try (PhonePairServer server = new PhonePairServer(PairMode.LX, sink(0), null)) {
            assertTrue(PhoneHttp.send(server.pairUrl, "GET / HTTP/1.1\r\n\r\n").contains("<input name=url"));
            String refused = PhoneHttp.post(server.pairUrl, "/upload", "X-File-Name: a.js\r\n", "x");
            assertTrue(refused, refused.startsWith("HTTP/1.1 503 Service Unavailable"));
            String url = PhoneHttp.post(server.pairUrl, "/", "", "url=https%3A%2F%2Fexample.com%2Fsource.js");
            assertTrue(url, url.startsWith("HTTP/1.1 200 "));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://example.com/source.js", ((PairRequest) received.get(0)).url);
            assertEquals(1, received.size());
        }
    }
}
