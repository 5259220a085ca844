package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A kotlin.sequences.Sequence. Built with an iterable (LxSourceLoader's index links) it is
 * Iterable.asSequence(): the iterable's items, each pass anew; KeySequence and MapSequence are
 * the other sequences the files cast to this name.
 */
public class IterableSequence implements Sequence<Object> {
    public final Iterable items;

    public IterableSequence(int kind, Iterable items) {
        this.items = items;
    }

    protected IterableSequence() {
        this.items = null;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.items.iterator();
    }
}
