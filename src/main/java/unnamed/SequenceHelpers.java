/*
 * Converts a Kotlin sequence into a list for Java callers by delegating to SequencesKt.toList,
 * which iterates it.
 */
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin sequence helpers (kotlin.sequences.SequencesKt).
 */
public final class SequenceHelpers {
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
