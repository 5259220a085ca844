package unnamed;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Guava's shared empty ImmutableList: every call goes to ImmutableList.of(). */
public final class EmptyLists2 extends ForwardingList<Object> {
    public static final EmptyLists2 q = new EmptyLists2();

    @Override
    protected List<Object> delegate() {
        return ImmutableList.of();
    }
}
