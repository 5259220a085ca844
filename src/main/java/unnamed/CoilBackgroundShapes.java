package unnamed;

import coil3.Extras;
import coil3.memory.MemoryCache;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * The names ActivityTimeoutScaler uses, imported there on demand. ActivityTimeoutScaler is a later
 * Coil's memory-cache scaling while the app is in the background (its extra
 * memoryCacheMaxSizePercentWhileInBackground: the cache's max size is scaled when a loader's
 * callbacks say so and put back when an activity starts). Coil 3.2, the Coil here, has neither the
 * extra nor a settable max size: the key is one of ours, which no request sets, so the scale is
 * always 1.0 and nothing is scaled.
 */
public final class CoilBackgroundShapes {
    private CoilBackgroundShapes() {
    }

    /** A loader's default extras (Coil's Extras), as a map that also takes a ParameterKey. */
    public static final class ParameterMap {
        public final Extras extras;
        public final Map values;

        public ParameterMap(Extras extras) {
            this.extras = extras;
            this.values = new ExtrasValues(extras);
        }
    }

    /** Coil's Extras.asMap, whose get also takes a ParameterKey (its Coil key). */
    public static final class ExtrasValues extends AbstractMap {
        public final Extras extras;

        public ExtrasValues(Extras extras) {
            this.extras = extras;
        }

        @Override
        public Object get(Object key) {
            return extras.asMap().get(key instanceof ParameterKey ? ((ParameterKey) key).real : key);
        }

        @Override
        public Set entrySet() {
            return extras.asMap().entrySet();
        }
    }

    /** An extra's key: Coil's Extras.Key, held. */
    public static final class ParameterKey {
        public final Extras.Key real;

        public ParameterKey(Extras.Key real) {
            this.real = real;
        }
    }

    /** The later Coil's extra keys that ActivityTimeoutScaler reads. */
    public static final class DefaultKeys {
        private DefaultKeys() {
        }

        /** memoryCacheMaxSizePercentWhileInBackground (1.0 unless set): a key of ours, which Coil 3.2 lacks. */
        public static final ParameterKey timeoutScaleKey = new ParameterKey(new Extras.Key<>(1.0));
    }

    /**
     * The shape of the later Coil's system callbacks as ActivityTimeoutScaler holds them: the loader,
     * weakly (reference), and release, which shuts them down once the loader is gone.
     */
    public static final class CacheReference {
        public final Object reference;
        public boolean released;

        public CacheReference(CachedSession session) {
            this.reference = new WeakReference<>(session);
        }

        public void release() {
            this.released = true;
        }
    }

    /**
     * A loader's memory cache as ActivityTimeoutScaler reads it: its lock, its first max size
     * (stats.timeoutMillis) and the max size's setter (setTimeout), which Coil 3.2's MemoryCache lacks.
     */
    public static final class CacheEntry {
        public final MemoryCache real;
        public final Object lock = new Object();
        public final Stats stats;

        public CacheEntry(MemoryCache real) {
            this.real = real;
            this.stats = new Stats(real.getMaxSize());
        }

        public void setTimeout(long maxSize) {
            throw new UnsupportedOperationException("Coil 3.2's memory cache has no settable max size");
        }
    }

    /** The memory cache's first max size. */
    public static final class Stats {
        public final long timeoutMillis;

        public Stats(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }
    }

    /** A loader's options (RealImageLoader.Options) as ActivityTimeoutScaler reads them: its defaults. */
    public static final class LoaderOptions {
        public final LoaderDefaults defaults;

        public LoaderOptions(LoaderDefaults defaults) {
            this.defaults = defaults;
        }
    }

    /** ImageRequest.Defaults as ActivityTimeoutScaler reads them: their extras (params). */
    public static final class LoaderDefaults {
        public final ParameterMap params;

        public LoaderDefaults(ParameterMap params) {
            this.params = params;
        }
    }
}
