/*
 * Static bridges from Java into kotlin.sequences: take, toList and joinToString cast the wildcard
 * sequence to Sequence<Object> and delegate to SequencesKt, while toSequence wraps an iterator in
 * a KeySequence.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences helpers. */
public final class SequenceUtils {
    /** Sequence.take: at most count items. */
    public static Sequence<Object> take(Sequence<?> sequence, int count) {
        return SequencesKt.take((Sequence<Object>) sequence, count);
    }

    private SequenceUtils() {
    }

    public static KeySequence toSequence(Iterator<?> iterator) {
        return new KeySequence(iterator);
    }

    public static List<Object> toList(Sequence<?> sequence) {
        return SequencesKt.toList((Sequence<Object>) sequence);
    }

    /** joinToString with Kotlin's default-argument mask last (no prefix, postfix or limit). */
    public static String joinToString(Sequence<?> sequence, CharSequence separator, Function1 transform, int mask) {
        // The mask is ignored: the call always uses an empty prefix and postfix, no limit (-1) and
        // "..." as truncation, whatever the caller asked for.
        return SequencesKt.joinToString((Sequence<Object>) sequence, separator, "", "", -1, "...", transform);
    }
}
