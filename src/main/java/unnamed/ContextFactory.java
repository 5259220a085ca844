package unnamed;

import android.content.Context;

import java.io.File;

import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.util.ContextsKt;
import kotlin.jvm.functions.Function0;
import okio.Path;

/**
 * Builds the image loader's caches, by index: 0 the memory cache, 1 the disk cache.
 */
public final class ContextFactory implements Function0 {
    public final int index;
    public final Context context;

    public ContextFactory(int index, Context context) {
        this.index = index;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                // Coil's default share of the app's memory (less on low-RAM devices).
                return new MemoryCache.Builder().maxSizePercent(this.context, ContextsKt.defaultMemoryCacheSizePercent(this.context)).build();
            case 1:
                // Artwork files under the app cache dir, at most 256 MB (the Storage panel's
                // "Image disk cache · max 256 MB"); clearing the cache dir clears them too.
                return new DiskCache.Builder().directory(Path.get(new File(this.context.getCacheDir(), "image_cache"))).maxSizeBytes(256L * 1024 * 1024).build();
            default:
                throw new IllegalStateException("ContextFactory " + this.index);
        }
    }
}
