package unnamed;

import java.util.Comparator;

/**
 * Orders history entries newest first by play time (kinds 2 and 3: the history list and the
 * stored history after a record); kind 1 orders timed lyric lines by time.
 */
public final class TimeComparator implements Comparator {
    public final int kind;

    public TimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 1) {
            // Kind 1 (LyricMatcher.parseLyrics): timed lyric lines, earliest first.
            return Long.compare(((LyricLine) a).timeMs, ((LyricLine) b).timeMs);
        }
        return Long.compare(((HistoryEntry) b).playedAtMs, ((HistoryEntry) a).playedAtMs);
    }
}
