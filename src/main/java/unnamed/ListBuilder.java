/*
 * Adds elements to a ByteArrayList of per-key counts, first copying the list when copyOnWrite is
 * set so the earlier list stays unchanged.
 */
package unnamed;

import java.util.Objects;

public final class ListBuilder extends Builder
{
    public ByteArrayList list;
    public boolean copyOnWrite;

    public ListBuilder()
    {
    }

    @Override
    public final Builder add(Object element)
    {
        // Raises the element's count by one.
        insert(1, element);
        return this;
    }

    public final void insert(int i, Object element)
    {
        // list must be set before any insert; an increment of 0 then returns before copying.
        Objects.requireNonNull(list);
        if (i == 0)
        {
            return;
        }
        if (copyOnWrite)
        {
            // copy the shared map before the first write
            ByteArrayList source = list;
            ByteArrayList copy = new ByteArrayList();
            copy.ensureCapacity(source.size);
            int j;
            if (source.size == 0)
            {
                j = -1;
            } else
            {
                j = 0;
            }
            // Walks indices 0 to size-1, copying each key with its count; j becomes -1 to stop, at
            // once for an empty list.
            while (j != -1)
            {
                IndexChecks.check(j, source.size);
                Object key = source.keys[j];
                IndexChecks.check(j, source.size);
                copy.put(source.counts[j], key);
                j++;
                if (j < source.size)
                {
                    continue;
                }
                j = -1;
            }

            list = copy;
        }
        // Cleared after copying so later inserts write into the private copy.
        copyOnWrite = false;
        element.getClass();
        ByteArrayList current = list;
        // Adds i to the element's current count: an element at 2 inserted with 1 ends at 3.
        current.put(current.countOf(element) + i, element);
    }
}
