package unnamed;

import java.util.Comparator;

/** The recently played entries newest first (kind 4, CallbackTask case 6), as TimeComparator orders them. */
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return new TimeComparator(4).compare(a, b);
    }
}
