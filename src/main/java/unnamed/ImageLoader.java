package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The shape of Coil 3's internal RealImageLoader as AppTaskContinuation's artwork preload reads it
 * (its scope and options are internal): the real loader, a scope for the requests it enqueues and,
 * as RealImageLoader's options do, the main-thread context enqueued requests start on.
 */
public final class ImageLoader {
    public final coil3.ImageLoader real;
    public final CoroutineScope scope;
    public final Options defaults;

    public ImageLoader(coil3.ImageLoader real) {
        this.real = real;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        this.defaults = new Options();
    }

    /** RealImageLoader.Options' mainCoroutineContextLazy. */
    public static final class Options {
        public final Lazy dispatcher = LazyKt.lazyOf(new LaunchContext(Dispatchers.getMain().getImmediate()));
    }
}
