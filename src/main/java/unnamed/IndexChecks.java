package unnamed;

import com.google.common.base.Preconditions;

/** Guava's Preconditions.checkElementIndex. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /** The same check under its other name. */
    public static int check(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
