package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = LoopbackAddress.class, instrumentedPackages = "unnamed.CoroutineUtils")
public class PhoneSearchServerTest {
    @Test
    public void phoneSendsASearchToTheTv() throws Exception {
        List<Object> queries = new CopyOnWriteArrayList<>();
        try (PhoneSearchServer server = new PhoneSearchServer(query -> {
            queries.add(query);
            return Unit.INSTANCE;
        })) {
            assertTrue(server.searchUrl, server.searchUrl.matches("http://127\\.0\\.0\\.1:\\d+/search"));
            String page = PhoneHttp.send(server.searchUrl, "GET /search HTTP/1.1\r\nHost: tv\r\n\r\n");
            assertTrue(page, page.startsWith("HTTP/1.1 200 OK") && page.contains("<input name=q"));

            String sent = PhoneHttp.post(server.searchUrl, "/search", "", "q=%20Jay+Chou%20%3Cb%3E&x=1");
            assertTrue(sent, sent.startsWith("HTTP/1.1 200 OK"));
            assertEquals(List.of("Jay Chou <b>"), queries);
            // The query comes back on the page with its markup characters stripped.
            assertTrue(sent, sent.contains("<p>Jay Chou b</p>"));

            String blank = PhoneHttp.post(server.searchUrl, "/search", "", "q=+++");
            assertTrue(blank, blank.startsWith("HTTP/1.1 400 "));
            String put = PhoneHttp.send(server.searchUrl, "PUT /search HTTP/1.1\r\n\r\n");
            assertTrue(put, put.startsWith("HTTP/1.1 405 "));
            assertEquals(1, queries.size());
        }
    }
}
