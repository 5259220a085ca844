/*
 * A first-in, first-out queue over Kotlin's ArrayDeque that keeps a public size count in step with
 * the deque.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.ArrayDeque;

/**
 * Kotlin's ArrayDeque of diagnostic entries; size mirrors the deque's size.
 */
public final class DiagnosticQueue implements Iterable {
    public final ArrayDeque deque = new ArrayDeque();
    public int size;

    public void addLast(Object entry) {
        this.deque.addLast(entry);
        // Size is copied again after each change, so a change made straight through the public
        // deque would leave it stale.
        this.size = this.deque.size();
    }

    public Object removeFirst() {
        // Kotlin's ArrayDeque throws NoSuchElementException when empty, so size is then left
        // unchanged.
        Object entry = this.deque.removeFirst();
        this.size = this.deque.size();
        return entry;
    }

    @Override
    public Iterator iterator() {
        // Iteration runs from the oldest entry to the newest.
        return this.deque.iterator();
    }
}
