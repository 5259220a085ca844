/*
 * Calls LyricMatcher's static methods for LRC parsing and title matching. parseLyrics returns a
 * LyricsResult with a synced flag and lines, each holding a time in milliseconds, or null for
 * untimed text. The lines helper flattens each line to "time text" for comparison. matchesTitle
 * compares titles after removing a version suffix, and matchesTitleRelaxed also accepts "Song
 * (Part 2)" for "Song", which matchesTitle refuses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LyricMatcherTest {

    /**
     * A null time prints as "null", which the untimed test relies on.
     */
    private static List<String> lines(LyricsResult result) {
        List<String> out = new ArrayList<>();
        for (LyricLine line : result.lines) {
            out.add(line.timeMs + " " + line.text);
        }
        return out;
    }

    @Test
    public void lrcTextParsesIntoSortedTimedLines() {
        // The +500 offset adds 500 ms: 2500 becomes 3000, 5123 becomes 5623 and 10000 becomes
        // 10500. The later [00:10.00]Chorus repeats an existing pair.
        LyricsResult result = LyricMatcher.parseLyrics(
                "[ar:Singer]\r\n[offset:+500]\r\n[00:10.00][00:02.5]Chorus\n[00:05.123]Verse\n\n[00:07.00]\n[00:10.00]Chorus");
        assertTrue(result.synced);
        // Both stamps of one line give two entries; the offset shifts all; blank stamped lines,
        // tags and the repeated (time, text) pair are dropped; order is by time.
        assertEquals(List.of("3000 Chorus", "5623 Verse", "10500 Chorus"), lines(result));
    }

    @Test
    public void negativeOffsetIsClampedAndHoldsEarlyLinesAtZero() {
        // B at 03:00 is 180000 ms and comes out at 60000, so the shift applied is -120000. A at
        // 1000 - 120000 is below zero and is held at 0.
        LyricsResult result = LyricMatcher.parseLyrics("[offset:-999999]\n[00:01.00]A\n[03:00.0]B");
        assertEquals(List.of("0 A", "60000 B"), lines(result));
    }

    @Test
    public void untimedTextIsKeptInOrderWithoutDuplicates() {
        // "[tag only]" carries no time and is dropped, and the second "one" repeats, so lines keep
        // their first order.
        LyricsResult result = LyricMatcher.parseLyrics("one\n[tag only]\ntwo\none");
        assertFalse(result.synced);
        assertEquals(List.of("null one", "null two"), lines(result));
        // Text of only spaces and line breaks gives no lines.
        assertTrue(LyricMatcher.parseLyrics("  \r\n ").lines.isEmpty());
    }

    @Test
    public void titlesMatchWithVersionSuffixStripped() {
        // Case is ignored, and " - Live" is removed from the first title.
        assertTrue(LyricMatcher.matchesTitle("Song - Live", "song"));
        // A version suffix in parentheses is removed as well.
        assertTrue(LyricMatcher.matchesTitle("Song (现场版)", "Song"));
        // "(Part 2)" is not removed as a version suffix, so the strict match fails.
        assertFalse(LyricMatcher.matchesTitle("Song (Part 2)", "Song"));
        // Titles made only of punctuation do not match each other.
        assertFalse(LyricMatcher.matchesTitle("!!!", "???"));
        assertTrue(LyricMatcher.matchesTitleRelaxed("Song (Part 2)", "Song"));
    }
}
