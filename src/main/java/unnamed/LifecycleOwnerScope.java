package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** The name LifecycleOwnerScope of the lifecycle pieces: androidx's LifecycleRegistry; dispatch is handleLifecycleEvent. */
public class LifecycleOwnerScope extends LifecycleRegistry {
    public LifecycleOwnerScope(LifecycleOwner owner) {
        super(owner);
    }

    public void dispatch(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
