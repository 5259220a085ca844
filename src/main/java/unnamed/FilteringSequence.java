package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's Sequence.filter / filterNot under AppTaskContinuation's name for it (see FilteredSequence). */
public final class FilteringSequence extends FilteredSequence {
    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
