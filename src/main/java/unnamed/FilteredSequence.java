/*
 * Chooses between them once, when built, and keeps that lazy sequence; iterator hands on to it, so
 * the predicate runs only while iterating.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Sequence.filter (sendWhen true) and Sequence.filterNot (sendWhen false).
 */
public class FilteredSequence implements Sequence {
    public final Sequence real;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        // With sendWhen false, the items the predicate rejects are kept.
        this.real = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator iterator() {
        return this.real.iterator();
    }
}
