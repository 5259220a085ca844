package unnamed;

import java.util.Iterator;
import kotlin.sequences.DropSequence;
import kotlin.sequences.TakeSequence;

/**
 * The iterators of Kotlin's DropSequence and TakeSequence (internal to the stdlib, public in its
 * bytecode) over a SequenceSlice's source: made from a drop slice, it skips count elements; made
 * with the byte tag, from a take slice, it stops after count.
 */
public final class SliceIterator implements Iterator {
    public final Iterator iterator;

    public SliceIterator(SequenceSlice drop) {
        this.iterator = new DropSequence(drop.source, drop.count).iterator();
    }

    public SliceIterator(SequenceSlice take, byte tag) {
        this.iterator = new TakeSequence(take.source, take.count).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
