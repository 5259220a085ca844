/*
 * Puts two kinds of source behind one Iterator, with kind fixed by the constructor used. Kind 0,
 * from the rd2 constructor, wraps an sd2 built from the context and eight fresh yf3 objects that
 * each hold this iterator, and it passes removal through. Kind 1, from the oj3 constructor, walks
 * the oj3's v collection read-only, so remove throws for it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import unnamed.MergedIteratorShapes.k31;
import unnamed.MergedIteratorShapes.oj3;
import unnamed.MergedIteratorShapes.qj3;
import unnamed.MergedIteratorShapes.rd2;
import unnamed.MergedIteratorShapes.sd2;
import unnamed.MergedIteratorShapes.wf3;
import unnamed.MergedIteratorShapes.yf3;

public final class MergedIterator implements Iterator, k31 {
    public final int kind;
    public final Iterator delegate;

    public MergedIterator(rd2 context) {
        this.kind = 0;
        wf3[] iterators;
        iterators = new wf3[8];

        for (int i = 0; i < 8; i++) {
            iterators[i] = new yf3(this);
        }

        this.delegate = new sd2(context, iterators);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the sd2's o field for availability instead of calling its hasNext.
                return ((sd2) this.delegate).o;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((sd2) this.delegate).next();
            default:
                return (qj3) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((sd2) this.delegate).remove();
                return;
            default:
                // Any kind other than 0 is the read-only walk, so removal is refused here.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MergedIterator(oj3 namedRef) {
        this.kind = 1;
        this.delegate = namedRef.v.iterator();
    }
}
