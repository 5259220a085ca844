package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** LazyListScope.items' key lambda over a list: the key of the element at an index. */
public final class KeyedItem implements Function1<Object, Object> {
    public final int kind;
    public final Function1 keys;
    public final List items;

    public KeyedItem(int kind, Function1 keys, List items) {
        this.kind = kind;
        this.keys = keys;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.keys.invoke(this.items.get(((Number) index).intValue()));
    }
}
