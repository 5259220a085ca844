package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.RememberObserverHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The shape of compose-runtime's internal RememberEventDispatcher, for ProxyFunction case 6 (a
 * removed group's slots): the node callbacks being released (set made on first use), everything
 * leaving in order, and the remembered observers being forgotten.
 */
public final class ListenerHolder {
    public MutableScatterSet listeners;
    public final List notifier = new ArrayList();
    public final List forgetting = new ArrayList();

    /** A remembered object leaves the composition: it is forgotten and leaves in order. */
    public void notifyObserver(RememberObserverHolder holder) {
        forgetting.add(holder);
        notifier.add(holder);
    }
}
