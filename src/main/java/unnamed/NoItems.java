package unnamed;

import java.util.AbstractList;

/** The name NoItems of the first commit's bodies: Kotlin's emptyList() (EmptyList), a list with no items. */
public final class NoItems extends AbstractList {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }
}
