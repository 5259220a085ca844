/*
 * Caches lyrics as JSON strings in a private SharedPreferences file under the key "prefix:key".
 * save serializes the lines with their optional start times, the synced flag, the language and a
 * timestamp; load parses them back and returns null alike for missing keys, unreadable entries and
 * entries older than 30 days.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LyricsCache {
    public final SharedPreferences preferences;

    public LyricsCache(Context context) {
        // Using the application context keeps the cache from holding a shorter-lived context; mode
        // 0 is MODE_PRIVATE.
        this.preferences = context.getApplicationContext().getSharedPreferences("lyrics_cache_v1", 0);
    }

    public final LyricsResult load(String prefix, String key) {
        Object result;
        // A null prefix or key throws here, before the try, so it is not turned into a null
        // result.
        prefix.getClass();
        key.getClass();
        try {
            String string = this.preferences.getString(prefix + ":" + key, null);
            if (string == null) {
                return null;
            }
            JSONObject json = new JSONObject(string);
            long savedAt = json.optLong("savedAt");
            // A missing or non-positive savedAt reads as expired; otherwise an entry saved, for
            // example, 31 days ago exceeds the 2,592,000,000 ms limit.
            if (savedAt <= 0 || System.currentTimeMillis() - savedAt > TimeUnit.DAYS.toMillis(30L)) {
                return null;
            }
            JSONArray lines = json.optJSONArray("lines");
            if (lines == null) {
                lines = new JSONArray();
            }
            List lineBuilder = ListHelpers.newBuilder();
            int length = lines.length();
            for (int i = 0; i < length; i++) {
                JSONObject lineJson = lines.optJSONObject(i);
                if (lineJson != null) {
                    // An absent or JSON-null "start" yields a line without a time; save writes
                    // JSONObject.NULL for that case so the two agree.
                    lineBuilder.add(new LyricLine(lineJson.has("start") && !lineJson.isNull("start") ? Long.valueOf(lineJson.optLong("start")) : null, Objects.requireNonNull(lineJson.optString("text"))));
                }
            }
            List lineList = ListHelpers.build(lineBuilder);
            boolean synced = json.optBoolean("synced", false);
            String language = json.optString("language");
            language.getClass();
            // save writes "" for a null language, so a blank value maps back to null here.
            if (StringUtils.isBlank(language)) {
                language = null;
            }
            result = new LyricsResult(language, lineList, synced);
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        if (!(result instanceof Failure2)) {
            return (LyricsResult) result;
        }
        return null;
    }

    public final void save(String prefix, String key, LyricsResult lyrics) {
        try {
            prefix.getClass();
            key.getClass();
            lyrics.getClass();
            List list = lyrics.lines;
            // Empty lyrics are not written, leaving any earlier entry under this key in place.
            if (list.isEmpty()) {
                return;
            }
            JSONArray jsonArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                LyricLine line = (LyricLine) it.next();
                JSONObject lineJson = new JSONObject();
                Object start = line.timeMs;
                if (start == null) {
                    start = JSONObject.NULL;
                }
                jsonArray.put(lineJson.put("start", start).put("text", line.text));
            }
            JSONObject json = new JSONObject().put("savedAt", System.currentTimeMillis()).put("synced", lyrics.synced);
            String language = lyrics.language;
            String string = json.put("language", language != null ? language : "").put("lines", jsonArray).toString();
            SharedPreferences.Editor editor = this.preferences.edit();
            // The key must match the prefix + ":" + key form that load reads; apply writes
            // asynchronously.
            editor.putString(StringUtils.joinParts(prefix, ":", key), string).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
