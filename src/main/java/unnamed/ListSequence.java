package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's Iterable.asSequence().
 */
public final class ListSequence implements Sequence {
    public final Sequence real;

    public ListSequence(Iterable source) {
        this.real = CollectionsKt.asSequence(source);
    }

    /** The merged-lambda form the callers build: kind 1 is the list's own sequence. */
    public ListSequence(int kind, Iterable source) {
        this(source);
    }

    @Override
    public Iterator iterator() {
        return this.real.iterator();
    }
}
