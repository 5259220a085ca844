package unnamed;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;

/** The name HttpHelper of the first commit's bodies (PlaylistTracksLoader): the catalogs' GET with headers ({@link MediaCodecFactory#fetchMetadata}). */
public final class HttpHelper {
    private HttpHelper() {
    }

    public static String get(String url, Map headers) throws IOException, URISyntaxException {
        return MediaCodecFactory.fetchMetadata(url, headers);
    }
}
