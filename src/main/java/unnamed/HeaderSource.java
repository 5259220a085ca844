package unnamed;

import java.util.Map;

/** The shape of an unidentified headers holder HttpHeaderStore copies from: a map of names to value lists. */
public final class HeaderSource {
    public final Map headers;

    public HeaderSource(Map headers) {
        this.headers = headers;
    }
}
