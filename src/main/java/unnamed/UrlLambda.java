package unnamed;

import java.net.URL;

import kotlin.jvm.functions.Function1;

/** LxSourceLoader's filter of index links: a link on the same host as the page (case ignored). */
public final class UrlLambda implements Function1 {
    public final URL page;
    public final int index;

    public UrlLambda(URL page, int index) {
        this.page = page;
        this.index = index;
    }

    @Override
    public Object invoke(Object link) {
        return ((URL) link).getHost().equalsIgnoreCase(this.page.getHost());
    }
}
