package unnamed;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.Disposable;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import kotlin.coroutines.Continuation;

/**
 * Bridge: a Coil 3 ImageLoader. Every call goes to the real loader built by ImageLoaderBuilder.
 */
public final class CachedSession implements ImageLoader {
    public final ImageLoader real;

    /** The loader's options as ActivityTimeoutScaler reads them (its defaults' extras). */
    public final CoilBackgroundShapes.LoaderOptions options;

    public CachedSession(ImageLoader real) {
        this.real = real;
        this.options = new CoilBackgroundShapes.LoaderOptions(new CoilBackgroundShapes.LoaderDefaults(new CoilBackgroundShapes.ParameterMap(real.getDefaults().getExtras())));
    }

    /** The loader's memory cache as ActivityTimeoutScaler reads it, or null when it has none. */
    public CoilBackgroundShapes.CacheEntry currentEntry() {
        MemoryCache cache = this.real.getMemoryCache();
        return cache == null ? null : new CoilBackgroundShapes.CacheEntry(cache);
    }

    @Override
    public ImageRequest.Defaults getDefaults() {
        return this.real.getDefaults();
    }

    @Override
    public ComponentRegistry getComponents() {
        return this.real.getComponents();
    }

    @Override
    public MemoryCache getMemoryCache() {
        return this.real.getMemoryCache();
    }

    @Override
    public DiskCache getDiskCache() {
        return this.real.getDiskCache();
    }

    @Override
    public Disposable enqueue(ImageRequest request) {
        return this.real.enqueue(request);
    }

    @Override
    public Object execute(ImageRequest request, Continuation<? super ImageResult> continuation) {
        return this.real.execute(request, continuation);
    }

    @Override
    public void shutdown() {
        this.real.shutdown();
    }

    @Override
    public ImageLoader.Builder newBuilder() {
        return this.real.newBuilder();
    }
}
