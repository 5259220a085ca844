/*
 * Fetches lyrics two ways and turns the raw text into parsed lines: fetchLyrics asks the catalog
 * search client for a provider track, and fetchLrclibLyrics queries LRCLIB's exact-match endpoint
 * over HTTP. Both pass the text through LyricMatcher.parseLyrics and return null instead of
 * throwing when nothing usable comes back, writing WARN entries for failures to the shared
 * diagnostics log.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The lyrics lookups the search chain calls: a provider track's lyrics through the LX catalog
 * client, and LRCLIB's exact match. extra is the diagnostics log the chain writes to.
 */
public final class MultiStateHolder {
    public final LyricsSearchClient searchClient;
    public final DiagnosticsLog extra;

    public MultiStateHolder(LyricsSearchClient searchClient, DiagnosticsLog extra) {
        this.searchClient = searchClient;
        this.extra = extra;
    }

    /** The provider's lyrics parsed into lines; null when it has none, they are empty or the fetch fails. */
    public final LyricsResult fetchLyrics(LyricsQuery query) {
        String text;
        // Any Throwable from the client is caught, logged with the provider, the truncated id and
        // the origin, and turned into null.
        try {
            text = searchClient.lyricText(query.source, query.sourceId);
        } catch (Throwable e) {
            DiagnosticsLog.log(extra, "Lyrics", "LX lyrics fetch failed provider=" + query.source.name() + " id="
                    + StringUtils.truncate(query.sourceId, 80) + " origin=" + query.origin + " reason=" + e.getMessage(), "WARN", 8);
            return null;
        }
        if (text == null || StringUtils.isBlank(text)) {
            return null;
        }
        LyricsResult lyrics = LyricMatcher.parseLyrics(text);
        // Text that parses to zero lines counts as no lyrics, so a caller never gets an empty
        // result.
        return lyrics.lines.isEmpty() ? null : lyrics;
    }

    /**
     * LRCLIB's /api/get for the request's title, artist, album and duration. Synced lyrics win
     * over plain ones; a 404, an empty answer or a failure gives null.
     */
    public final LyricsResult fetchLrclibLyrics(LyricsRequest request) {
        try {
            // Only the title is required; each optional part is appended only when present, so
            // title "Blue Sky" and artist "A" give track_name=Blue+Sky&artist_name=A.
            StringBuilder url = new StringBuilder("https://lrclib.net/api/get?track_name=").append(encode(request.title));
            if (request.artist != null && !StringUtils.isBlank(request.artist)) {
                url.append("&artist_name=").append(encode(request.artist));
            }
            if (request.album != null && !StringUtils.isBlank(request.album)) {
                url.append("&album_name=").append(encode(request.album));
            }
            // A null or zero duration is left out of the query.
            if (request.durationSeconds != null && request.durationSeconds > 0) {
                url.append("&duration=").append(request.durationSeconds);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            try {
                // The timeouts (7 s to connect, 10 s to read) end a stalled request in an
                // exception, which the outer catch logs.
                connection.setConnectTimeout(7000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                // Any status other than 200, a 404 for no match among them, returns null without
                // reading the body.
                if (code != 200) {
                    return null;
                }
                JSONObject body;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    body = new JSONObject(out.toString(StandardCharsets.UTF_8));
                }
                // Synced text wins unless it is blank or the literal "null", the text optString
                // gives for a JSON null; otherwise plainLyrics is used.
                String synced = body.optString("syncedLyrics", "");
                String text = !StringUtils.isBlank(synced) && !"null".equals(synced) ? synced : body.optString("plainLyrics", "");
                if (StringUtils.isBlank(text) || "null".equals(text)) {
                    return null;
                }
                LyricsResult lyrics = LyricMatcher.parseLyrics(text);
                return lyrics.lines.isEmpty() ? null : lyrics;
            } finally {
                // Runs on every exit, the early non-200 return included.
                connection.disconnect();
            }
        } catch (Exception e) {
            // I/O, URL and JSON errors all end up here as one WARN entry and null.
            DiagnosticsLog.log(extra, "Lyrics", "LRCLIB lookup failed title=" + StringUtils.truncate(request.title, 100)
                    + " reason=" + e.getMessage(), "WARN", 8);
            return null;
        }
    }

    private static String encode(String value) {
        // Form encoding, which turns spaces into plus signs.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
