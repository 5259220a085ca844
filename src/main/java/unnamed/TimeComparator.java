package unnamed;

import java.util.Comparator;

/**
 * Orders history entries newest first by play time (kinds 2 and 3: the history list and the
 * stored history after a record).
 */
public final class TimeComparator implements Comparator {
    public final int kind;

    public TimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((HistoryEntry) b).playedAtMs, ((HistoryEntry) a).playedAtMs);
    }
}
