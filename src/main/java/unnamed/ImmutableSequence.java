package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Arrays;

/** Guava's package-private ImmutableList.asImmutableList(elements, length): the first size elements as an ImmutableList. */
public final class ImmutableSequence {
    private ImmutableSequence() {
    }

    public static ArraySequence fromArray(int size, Object[] contents) {
        return new ArraySequence(ImmutableList.copyOf(Arrays.asList(contents).subList(0, size)));
    }
}
