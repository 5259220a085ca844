/*
 * Exposes Kotlin's lazy Sequence.map as a raw Sequence by handing iteration to the mapped
 * sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Sequence.map.
 */
public final class MappedSequence implements Sequence {
    public final Sequence real;

    public MappedSequence(Sequence source, Function1 transform) {
        // Mapping is lazy: transform is applied only as each item is pulled.
        this.real = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator iterator() {
        return this.real.iterator();
    }
}
