package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The argument-free steps of NetworkClient's calls; kind picks the body. 15 adds no parameter to
 * a URL. 9, 13 and 14 map the replies of star/unstar, deletePlaylist and updatePlaylist, which
 * carry nothing but their status. 10 and 11 read the lyrics of getLyricsBySongId and getLyrics.
 */
public final class Factory implements Function1<Object, Object> {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 10: {
                // OpenSubsonic structured lyrics: the first entry is used; its lines carry a start
                // time in ms when the entry is synced.
                JSONObject list = ((JSONObject) argument).optJSONObject("lyricsList");
                JSONArray entries = list != null ? list.optJSONArray("structuredLyrics") : null;
                JSONObject entry = entries != null ? entries.optJSONObject(0) : null;
                if (entry == null) {
                    return new LyricsResult(null, false, 7);
                }
                boolean synced = entry.optBoolean("synced", false);
                JSONArray lineArray = entry.optJSONArray("line");
                ArrayList<LyricLine> lines = new ArrayList<>();
                for (int i = 0; lineArray != null && i < lineArray.length(); i++) {
                    JSONObject line = lineArray.optJSONObject(i);
                    if (line != null) {
                        Long start = synced && line.has("start") ? Long.valueOf(line.optLong("start")) : null;
                        lines.add(new LyricLine(start, line.optString("value")));
                    }
                }
                String language = entry.optString("lang");
                return new LyricsResult(language.isEmpty() ? null : language, lines, synced);
            }
            case 11: {
                // Plain getLyrics: one unsynced line per non-blank line of the text.
                JSONObject lyrics = ((JSONObject) argument).optJSONObject("lyrics");
                String text = lyrics != null ? lyrics.optString("value") : "";
                ArrayList<LyricLine> lines = new ArrayList<>();
                for (String line : text.split("\n")) {
                    if (!line.trim().isEmpty()) {
                        lines.add(new LyricLine(null, line.trim()));
                    }
                }
                return new LyricsResult(lines, false, 4);
            }
            default:
                // 9, 13, 14: the reply only confirms; 15: the URL gets no extra parameter.
                return Unit.INSTANCE;
        }
    }
}
