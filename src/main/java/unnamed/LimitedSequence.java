/*
 * Wraps Kotlin's take so iterating yields at most the first n elements of the source sequence,
 * read lazily.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.take(n): at most the first n elements. */
public final class LimitedSequence implements Sequence<Object> {
    public final Sequence<Object> real;

    public LimitedSequence(Sequence source, int n) {
        // Kotlin's take rejects a negative n with IllegalArgumentException; n of zero gives an
        // empty sequence.
        this.real = SequencesKt.take((Sequence<Object>) source, n);
    }

    @Override
    public Iterator<Object> iterator() {
        return this.real.iterator();
    }
}
