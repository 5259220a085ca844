/*
 * Clips a text value's annotation list to a character span and optionally filters it with a
 * Placement predicate. subRanges relies on rangesOverlap to decide which entries touch the span.
 * It then rebases the kept entries' offsets to the span's start.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString.Annotation;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedRangeUtils {
    public static final TextValue EMPTY = new TextValue("");

    public static final List subRanges(TextValue annotatedString, int start, int end, Placement placement) {
        List list;
        // An empty span, or a value with no annotation list, yields null rather than an empty
        // list.
        if (start == end || (list = annotatedString.annotations) == null) {
            return null;
        }
        // A span that starts at 0 and reaches the text's end needs no clipping. Offsets already
        // start at 0, so entries are kept as they are.
        if (start == 0 && end >= annotatedString.text.length()) {
            if (placement == null) {
                // With no predicate, the annotation list object itself is returned, not a copy.
                return list;
            }
            ArrayList destination = new ArrayList(list.size());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object item = list.get(index);
                boolean booleanValue = (Boolean) placement.test(((RangeEntry) item).item);
                if (booleanValue) {
                    destination.add(item);
                }
            }
            return destination;
        }
        ArrayList destination2 = new ArrayList(list.size());
        int size2 = list.size();
        for (int index = 0; index < size2; index++) {
            RangeEntry entry = (RangeEntry) list.get(index);
            // A null placement keeps every entry. Otherwise only entries whose item the predicate
            // accepts go on to the overlap test.
            if (placement != null ? ((Boolean) placement.test(entry.item)).booleanValue() : true) {
                if (rangesOverlap(start, end, entry.start, entry.end)) {
                    String c = entry.tag;
                    Annotation Annotation = (Annotation) entry.item;
                    // Both bounds go through MathUtils.clamp with the span and are then shifted by
                    // start. With start 4, a bound that clamp returns as 7 becomes 3.
                    int clippedStart = MathUtils.clamp(entry.start, start, end) - start;
                    int clippedEnd = MathUtils.clamp(entry.end, start, end) - start;
                    destination2.add(new RangeEntry(Annotation, clippedStart, clippedEnd, c));
                }
            }
        }
        return destination2;
    }

    public static final boolean rangesOverlap(int start, int end, int otherStart, int otherEnd) {
        // The operators are non-short-circuit, and & binds before |. For ranges 2..5 and 5..8 both
        // halves are false, so touching ranges do not overlap. For the empty range 3..3 against
        // 3..6, the second half is true because one range is empty and both start at 3.
        return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
    }
}
