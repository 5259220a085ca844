/*
 * Drives the lyrics search chain against an in-memory catalog that returns canned hits and texts
 * and records each call in order. run wraps the catalog and a fresh DiagnosticsLog in
 * MultiStateHolder and executes LyricsSearchCoroutine under runBlocking. Each test then compares
 * the returned lines with the exact call list, which shows the order of the committed fetch, the
 * strict searches, the base-title pass and the logical-track fetch. One test also reads the log
 * file for its single summary line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LyricsSearchChainTest {

    /** Local stand-in for the provider catalogs: canned search hits and lyric texts, calls recorded. */
    private static final class Catalogs implements LyricsSearchClient {
        /**
         * Entries read "search <source> <query>" or "lyrics <source>:<id>" in call order, so a
         * test can assert both what was tried and when.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * A value is either a list of hits or a Failure2, which the chain passes over as a failed
         * search. A source with no entry gets an empty list.
         */
        final Map<MusicSource, Object> hits;
        final Map<String, String> texts;

        Catalogs(Map<MusicSource, Object> hits, Map<String, String> texts) {
            this.hits = hits;
            this.texts = texts;
        }

        @Override
        public Object search(MusicSource source, String query, int limit) {
            calls.add("search " + source + " " + query);
            return hits.getOrDefault(source, List.of());
        }

        @Override
        public String lyricText(MusicSource source, String id) {
            calls.add("lyrics " + source + ":" + id);
            // Keys are "<source>:<id>". An absent key gives null, which the chain treats as no
            // lyrics, so it keeps going, as each test's unanswered first fetch shows.
            return texts.get(source + ":" + id);
        }
    }

    /**
     * Static so a test can open the log file that the last run wrote to.
     */
    private static DiagnosticsLog log;

    private static LyricsResult run(Catalogs catalogs, LyricsRequest request) throws Exception {
        log = new DiagnosticsLog(RuntimeEnvironment.getApplication());
        MultiStateHolder client = new MultiStateHolder(catalogs, log);
        // runBlocking returns the coroutine's result as Object, hence the cast. It returns only
        // after the whole chain has finished.
        return (LyricsResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LyricsSearchCoroutine(request, client, null, 6));
    }

    private static LyricsRequest request(String title) {
        // The committed track is q1 with artist Band and 200 s, so each test's first recorded call
        // is the direct fetch of q1.
        return new LyricsRequest(MusicSource.QQ, "q1", title, "Band", null, 200, null, null, null, null, null, null);
    }

    private static RouteContext hit(String id, String title, String artist, Integer duration) {
        return new RouteContext(id, "{}", title, artist, null, null, duration);
    }

    @Test
    public void providersAreSearchedInOrderAndFailedOrMismatchedHitsAreSkipped() throws Exception {
        // Worked against the requested 200 s: n1 has the wrong artist, and k1 at 209 s is 9 s off,
        // so both are skipped. k2 at 207 s is 7 s off and is fetched even with artist "band", so
        // the artist comparison ignores case.
        Catalogs catalogs = new Catalogs(
                Map.of(MusicSource.QQ, new Failure2(new java.io.IOException("down")),
                        MusicSource.NETEASE, List.of(hit("n1", "Song", "Other Band", 200)),
                        MusicSource.KUWO, List.of(hit("k1", "Song", "Band", 209), hit("k2", "Song", "band", 207))),
                Map.of("KUWO:k2", "[00:02.00]From Kuwo"));
        LyricsResult lyrics = run(catalogs, request("Song"));
        assertEquals("From Kuwo", lyrics.lines.get(0).text);
        // The committed id is tried first; the search then goes QQ, NetEase, Kuwo and stops at the
        // first fetched lyrics: a wrong artist and a duration 9 s off are not fetched.
        assertEquals(List.of("lyrics QQ:q1", "search QQ Song Band", "search NETEASE Song Band", "search KUWO Song Band",
                "lyrics KUWO:k2"), catalogs.calls);
    }

    @Test
    public void versionedTitleGetsARelaxedPassWithTheBaseTitleAfterTheStrictOne() throws Exception {
        Catalogs catalogs = new Catalogs(
                Map.of(MusicSource.NETEASE, List.of(hit("n7", "Song (2011 Remaster)", "Band", null))),
                Map.of("NETEASE:n7", "plain words"));
        // Counting for the summary: 1 committed fetch, 4 strict searches with "Song - Live" and 2
        // base-title searches with "Song" give tried=7. n7 has no duration and a remastered title,
        // yet it matches in the base-title pass.
        LyricsResult lyrics = run(catalogs, request("Song - Live"));
        assertEquals("plain words", lyrics.lines.get(0).text);
        assertEquals(List.of("lyrics QQ:q1",
                "search QQ Song - Live Band", "search NETEASE Song - Live Band", "search KUWO Song - Live Band", "search KUGOU Song - Live Band",
                "search QQ Song Band", "search NETEASE Song Band", "lyrics NETEASE:n7"), catalogs.calls);
        // One summary line for the whole search, naming the relaxed winner and the tried steps.
        List<String> summaries = new ArrayList<>();
        for (Object line : FileUtils.readLines(log.logFile())) {
            if (((String) line).contains("LYRICS_SUMMARY")) {
                summaries.add((String) line);
            }
        }
        assertEquals(1, summaries.size());
        assertTrue(summaries.get(0), summaries.get(0).contains("outcome=matched"));
        assertTrue(summaries.get(0), summaries.get(0).contains("tried=7 winner=search-base:NETEASE trace=committed:QQ;search:QQ;search:NETEASE;search:KUWO;search:KUGOU;search-base:QQ;search-base:NETEASE"));
    }

    @Test
    public void logicalTrackIsTriedAfterTheCommittedOneAndItsSourceIsSearchedFirst() throws Exception {
        LyricsRequest request = new LyricsRequest(MusicSource.QQ, "q1", "Song", "Band", null, 200,
                MusicSource.KUGOU, "g5", "  ", null, null, null);
        // g5 and g6 share title, artist and duration; only g6 has lyric text.
        Catalogs catalogs = new Catalogs(Map.of(MusicSource.KUGOU, List.of(hit("g5", "Song", "Band", 200), hit("g6", "Song", "Band", 200))),
                Map.of("KUGOU:g6", "[00:03.00]Found"));
        assertEquals("Found", run(catalogs, request).lines.get(0).text);
        // The logical id g5 was fetched directly, so the search skips it and takes g6.
        assertEquals(List.of("lyrics QQ:q1", "lyrics KUGOU:g5", "search KUGOU Song Band", "lyrics KUGOU:g6"), catalogs.calls);
    }
}
