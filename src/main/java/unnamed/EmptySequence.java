/*
 * A singleton ElementSequence with no elements.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/** Kotlin's empty sequence (emptySequence()). */
public final class EmptySequence implements ElementSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Iterator iterator() {
        // Delegates to Kotlin's empty sequence, so hasNext() is false at once.
        return SequencesKt.emptySequence().iterator();
    }
}
