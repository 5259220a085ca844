package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The shape of a registered-callbacks list, for InvokeTask case 4. */
public final class CallbackList {
    public final List items = new ArrayList();

    public static void register(CallbackList list, Object callback) {
        list.items.add(callback);
    }
}
