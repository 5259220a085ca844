/*
 * Immutable bundle of image-loader settings: the application context, request defaults, three
 * lazily supplied holders and a component registry. Equality compares application and defaults by
 * value, and compares the holders and the registry by identity, so two instances built from the
 * same holder objects are equal.
 */
package unnamed;

import android.content.Context;
import coil3.ComponentRegistry;
import coil3.request.ImageRequest.Defaults;

public final class LoaderOptions {
    public final Context application;
    public final Defaults defaults;
    public final LazyHolder diskCacheLazy;
    public final ComponentRegistry componentRegistry;
    public final LazyHolder mainCoroutineContextLazy;
    public final LazyHolder memoryCacheLazy;

    public LoaderOptions(Context application, Defaults defaults, LazyHolder mainCoroutineContextLazy, LazyHolder memoryCacheLazy, LazyHolder diskCacheLazy, ComponentRegistry componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoaderOptions)) {
            return false;
        }
        LoaderOptions loaderOptions = (LoaderOptions) other;
        // Application goes through a null-tolerant equality, while the three holders and the
        // registry use reference comparison.
        return SubsonicUtils.equalsNullable(this.application, loaderOptions.application) && this.defaults.equals(loaderOptions.defaults) && this.mainCoroutineContextLazy == loaderOptions.mainCoroutineContextLazy && this.memoryCacheLazy == loaderOptions.memoryCacheLazy && this.diskCacheLazy == loaderOptions.diskCacheLazy && this.componentRegistry == loaderOptions.componentRegistry;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds each field into a running total, multiplying by 31 before adding the next one. The
        // shared Config.eventListenerFactory is mixed in as well, and application must be non-null
        // here because its hashCode is called directly.
        return (this.componentRegistry.hashCode() + ((Config.eventListenerFactory.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.mainCoroutineContextLazy.hashCode() + ((this.defaults.hashCode() + (this.application.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The event listener factory is read from Config, and the logger is always printed as
        // null.
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + Config.eventListenerFactory + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
