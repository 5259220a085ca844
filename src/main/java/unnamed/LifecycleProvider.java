package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The name LifecycleProvider of LifecycleOwnerImpl: a LifecycleOwner whose lifecycle is a LifecycleOwnerScope. */
public interface LifecycleProvider extends LifecycleOwner {
    @Override
    LifecycleOwnerScope getLifecycle();
}
