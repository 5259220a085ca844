package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's Sequence.constrainOnce() under the name CallbackTask case 0 builds it by. */
public final class ConstrainedSequence implements Iterable {
    public final Sequence real;

    public ConstrainedSequence(Sequence sequence) {
        this.real = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
