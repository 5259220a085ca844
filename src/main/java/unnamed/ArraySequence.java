package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

/** The name ArraySequence of the ImmutableList that ArgsBuilder builds: it shows the real Guava list. */
public final class ArraySequence extends AbstractList {
    public final ImmutableList list;

    public ArraySequence(ImmutableList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
