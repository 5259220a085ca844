package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/**
 * kotlin.sequences.FilteringSequence (Sequence.filter / filterNot; a final class): the items for
 * which the predicate gives sendWhen.
 */
public final class FilterSequence implements Sequence<Object> {
    public final FilteringSequence<Object> sequence;

    public FilterSequence(Sequence<?> source, boolean sendWhen, Function1 predicate) {
        this.sequence = new FilteringSequence<>((Sequence<Object>) source, sendWhen, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
