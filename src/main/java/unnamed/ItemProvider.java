package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** LazyList's items(list, key) key lambda: the key of the item at an index. */
public final class ItemProvider implements Function1<Object, Object> {
    public final int kind;
    public final Function2 key;
    public final List items;

    public ItemProvider(int kind, Function2 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(index, items.get(((Number) index).intValue()));
    }
}
