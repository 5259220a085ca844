package unnamed;

import java.util.Iterator;
import kotlin.sequences.SubSequence;

/** Kotlin's internal SubSequence (public in its bytecode): the elements of source from start up to end. */
public final class RangeSequence implements ElementSequence {
    public final SubSequence sequence;

    public RangeSequence(ElementSequence source, int start, int end) {
        this.sequence = new SubSequence(source, start, end);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
