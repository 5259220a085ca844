/*
 * Exposes the LifecycleOwnerScope given at construction through LifecycleProvider, returning the
 * same object every time.
 */
package unnamed;

public final class LifecycleOwnerImpl implements LifecycleProvider {
    public final LifecycleOwnerScope lifecycle;

    public LifecycleOwnerImpl(LifecycleOwnerScope lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final LifecycleOwnerScope getLifecycle() {
        return this.lifecycle;
    }
}
