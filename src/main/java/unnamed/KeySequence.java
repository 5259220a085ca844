/*
 * Adapts a Java iterator into a Kotlin Sequence and serves that sequence's iterator through
 * IterableSequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A sequence over an iterator, iterable once (Kotlin's Iterator.asSequence()). */
public final class KeySequence extends IterableSequence {
    public final Sequence<Object> sequence;

    public KeySequence(Iterator<?> iterator) {
        this.sequence = SequencesKt.asSequence((Iterator<Object>) iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        // A second call throws IllegalStateException, because asSequence allows only one
        // iteration.
        return sequence.iterator();
    }
}
