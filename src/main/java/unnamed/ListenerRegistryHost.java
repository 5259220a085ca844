package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The shape of a library's private listener host, for InvokeTask case 8: its listener registry. */
public final class ListenerRegistryHost {
    public final Registry registry = new Registry();

    public static final class Registry {
        public final List<ChangeListener> listeners = new ArrayList<>();

        public void register(ChangeListener listener) {
            this.listeners.add(listener);
        }

        public void unregister(ChangeListener listener) {
            this.listeners.remove(listener);
        }
    }
}
