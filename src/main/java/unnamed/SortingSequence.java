package unnamed;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Sequence.sortedWith; the leading int is the merged lambda's kind and is not used.
 */
public final class SortingSequence implements Sequence {
    public final Sequence real;

    public SortingSequence(int kind, Sequence source, Comparator comparator) {
        this.real = SequencesKt.sortedWith(source, comparator);
    }

    @Override
    public Iterator iterator() {
        return this.real.iterator();
    }
}
