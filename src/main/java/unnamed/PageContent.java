package unnamed;

import java.net.URL;

/** A downloaded page as LxSourceLoader reads it: where it ended up, and its text (HttpResponse). */
public class PageContent {
    public final URL url;
    public final String body;

    public PageContent(URL url, String body) {
        this.url = url;
        this.body = body;
    }
}
