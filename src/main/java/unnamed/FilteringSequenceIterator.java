/*
 * Takes one iterator from the sequence when built and forwards hasNext and next to it, so its end
 * and errors are that iterator's own.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The iterator of a Kotlin filtering sequence.
 */
public final class FilteringSequenceIterator implements Iterator {
    public final Iterator real;

    public FilteringSequenceIterator(Sequence sequence) {
        this.real = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.real.hasNext();
    }

    @Override
    public Object next() {
        return this.real.next();
    }
}
