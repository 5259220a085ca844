/*
 * Checks that LyricsCache round-trips lyric lines through its SharedPreferences store and refuses
 * entries past an age limit. The first half saves a result and reloads it. The second half writes
 * a raw JSON entry dated 31 days back straight into the preferences and expects load to return
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LyricsCacheTest {
    @Test
    public void savedLyricsLoadBackUntilTheyAreThirtyDaysOld() throws Exception {
        LyricsCache cache = new LyricsCache(RuntimeEnvironment.getApplication());
        // Line one carries a 1500 ms time and line two has none, so the reload shows that both
        // timed and untimed lines survive. The null language must also come back as null.
        cache.save("lrclib", "song-1", new LyricsResult(null, Arrays.asList(new LyricLine(1_500L, "first"), new LyricLine(null, "second")), true));

        LyricsResult loaded = cache.load("lrclib", "song-1");
        assertEquals(Long.valueOf(1_500L), loaded.lines.get(0).timeMs);
        assertEquals("second", loaded.lines.get(1).text);
        assertNull(loaded.lines.get(1).timeMs);
        assertNull(loaded.language);

        long savedAt = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31);
        JSONObject old = new JSONObject().put("savedAt", savedAt).put("synced", false).put("language", "")
                .put("lines", new JSONArray().put(new JSONObject().put("text", "old")));
        // commit() writes synchronously, so the load on the next line already reads this entry.
        cache.preferences.edit().putString("lrclib:song-2", old.toString()).commit();
        assertNull(cache.load("lrclib", "song-2"));
    }
}
