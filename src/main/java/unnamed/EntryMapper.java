package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The history list's sequence steps: kind 1 keeps the entries that have a play time, kind 2 gives
 * an entry's track.
 */
public final class EntryMapper implements Function1 {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        HistoryEntry entry = (HistoryEntry) obj;
        switch (this.kind) {
            case 1:
                // A stored entry without "playedAtMs" reads back as 0 and is not listed.
                return Boolean.valueOf(entry.playedAtMs > 0L);
            default:
                return entry.track;
        }
    }
}
