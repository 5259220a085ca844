package unnamed;

import android.content.Context;

import java.util.Map;

import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import kotlin.Lazy;

/**
 * Bridge: Coil 3's ImageLoader.Builder. Callers fill registry (the extras), memoryCache and
 * diskCache directly; build hands them to the real builder.
 */
public final class ImageLoaderBuilder {
    public final ImageLoader.Builder real;
    public final OptionMapBuilder registry = new OptionMapBuilder();
    public Lazy memoryCache;
    public Lazy diskCache;

    public ImageLoaderBuilder(Context context) {
        this.real = new ImageLoader.Builder(context);
    }

    public CachedSession build() {
        for (Map.Entry<ImageKey, Object> entry : this.registry.values.entrySet()) {
            this.real.getExtras().set(entry.getKey().real, entry.getValue());
        }
        // A cache left unset keeps Coil's own default; a set one is built on first use.
        final Lazy memory = this.memoryCache;
        if (memory != null) {
            this.real.memoryCache(() -> (MemoryCache) memory.getValue());
        }
        final Lazy disk = this.diskCache;
        if (disk != null) {
            this.real.diskCache(() -> (DiskCache) disk.getValue());
        }
        return new CachedSession(this.real.build());
    }
}
