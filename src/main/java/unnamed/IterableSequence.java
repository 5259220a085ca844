package unnamed;

import kotlin.sequences.Sequence;

/** A kotlin.sequences.Sequence. */
public interface IterableSequence extends Sequence<Object> {
}
