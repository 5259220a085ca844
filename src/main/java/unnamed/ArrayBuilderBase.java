package unnamed;

import java.util.Arrays;

/**
 * The shape of Guava's package-private ImmutableCollection.ArrayBasedBuilder as
 * ImmutableList.Builder (ArgsBuilder) uses it: the elements so far, their count, and whether the
 * array was handed out (then the next append copies it first).
 */
public abstract class ArrayBuilderBase extends CollectionBuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilderBase(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    public final void append(Object element) {
        element.getClass();
        if (contents.length < size + 1) {
            contents = Arrays.copyOf(contents, Math.max(size + 1, contents.length + (contents.length >> 1) + 1));
            forceCopy = false;
        } else if (forceCopy) {
            contents = contents.clone();
            forceCopy = false;
        }
        contents[size++] = element;
    }
}
