package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * LazyListScope.items(list)'s index lambdas (InvokeTask case 18): with a function, its value for
 * the item at the index (the key); with kind 7, no content type (null).
 */
public final class ListLambda implements Function1<Object, Object> {
    public final Function1 function;
    public final List items;

    public ListLambda(Function1 function, List items) {
        this.function = function;
        this.items = items;
    }

    public ListLambda(int kind, List items) {
        this(null, items);
    }

    @Override
    public Object invoke(Object index) {
        if (this.function == null) {
            return null;
        }
        return this.function.invoke(this.items.get((Integer) index));
    }
}
