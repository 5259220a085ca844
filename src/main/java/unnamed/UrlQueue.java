package unnamed;

import kotlin.collections.ArrayDeque;

/** kotlin.collections.ArrayDeque (a final class) as LxSourceLoader's page queue: the calls go to the real deque. */
public final class UrlQueue {
    public final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object removeFirst() {
        return deque.removeFirst();
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }
}
