/*
 * Wraps an iterator over map entries and yields each entry's value instead of the entry itself,
 * through the transform hook.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformingIterator {
    public EntryValueIterator(Iterator backing) {
        super(backing);
    }

    @Override
    public final Object transform(Object from) {
        Map.Entry entry = (Map.Entry) from;
        return entry.getValue();
    }
}
