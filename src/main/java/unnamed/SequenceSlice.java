/*
 * Applies a skip or a keep-first window to a source sequence. take and drop merge into a single
 * new slice or RangeSequence where the arithmetic allows, instead of stacking wrappers. The
 * constructor rejects negative counts, and iteration is handed to SliceIterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * Skips ({@code mode} 0) or keeps only ({@code mode} 1) the first {@code count} elements of
 * {@code source}.
 */
public final class SequenceSlice implements ElementSequence, SliceableSequence
{
    public final int mode;
    public final ElementSequence source;
    public final int count;


    /**
     * Every mode other than 1, not only 0, goes through the default branch, but both branches
     * store the same values. If failWithValue returns instead of throwing, throw null raises a
     * NullPointerException, so no slice is built with a negative count.
     */
    public SequenceSlice(ElementSequence sequence, int count, int mode)
    {
        this.mode = mode;
        switch (mode)
        {
            default ->
            {
                this.source = sequence;
                this.count = count;
                if (count < 0) {
                    Checks.failWithValue(count, 46, "count must be non-negative, but was ");
                    throw null;
                }
            }

            case 1 ->
            {
                this.source = sequence;
                this.count = count;
                if (count < 0) {
                    Checks.failWithValue(count, 46, "count must be non-negative, but was ");
                    throw null;
                }
            }
        }
    }

    @Override
    public ElementSequence take(int n) {

        switch (mode) {
            case 0:
                // For example, a skip of 3 followed by take(4) becomes RangeSequence(source, 3,
                // 7), which is elements 3 to 6. A negative amount arises only on int overflow, and
                // then this slice is wrapped instead.
                final int amount = count + n;
                return amount < 0 ? new SequenceSlice(this, n, 1) : new RangeSequence(source, count, amount);
            default:
                // For example, a keep of 5 followed by take(3) keeps 3 of the source. take(7)
                // returns this unchanged, and a negative n fails in the constructor.
                return n < count ? new SequenceSlice(source, n, 1) : this;
        }
    }

    @Override
    public ElementSequence drop(int n) {
        switch (mode) {
            case 0:
                final int amount = count + n;
                // For example, a skip of 3 followed by drop(2) becomes a skip of 5 on the source.
                // On overflow this slice is nested instead.
                return amount < 0 ? new SequenceSlice(this, n, 0) : new SequenceSlice(source, amount, 0);
            default:
                // For example, a keep of 5 followed by drop(2) yields the range 2 to 5. drop(5) or
                // more yields the empty sequence.
                return n >= count ? EmptySequence.INSTANCE : new RangeSequence(source, n, count);
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0:
                return new SliceIterator(this);
            default:
                // The byte argument only selects a different SliceIterator constructor for keep
                // slices.
                return new SliceIterator(this, (byte) 0);
        }
    }
}
