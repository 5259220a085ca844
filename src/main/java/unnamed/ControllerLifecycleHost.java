/*
 * Registers this host with the registry reached through supportFragmentManager on attach and
 * unregisters it on detach, so supportFragmentManager must be set before onAttached.
 */
package unnamed;

public final class ControllerLifecycleHost extends BasePlaybackActivity implements LyricsLifecycleOwner {
    public CollectionCallback supportFragmentManager;

    @Override
    public final void onAttached() {
        this.supportFragmentManager.registry.register(this);
    }

    @Override
    public final void onDetached() {
        this.supportFragmentManager.registry.unregister(this);
    }
}
