/*
 * Wraps Kotlin's lazy Sequence.map as an IterableSequence, so Java callers can iterate the mapped
 * items.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A sequence with each item mapped (Kotlin's Sequence.map). */
public final class MapSequence extends IterableSequence {
    public final Sequence<Object> sequence;

    public MapSequence(Sequence<?> source, Function1 transform) {
        // Nothing is mapped here: transform runs only as items are pulled from an iterator.
        this.sequence = SequencesKt.map((Sequence<Object>) source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
