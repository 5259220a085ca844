package unnamed;

import coil3.request.ImageRequest;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The shape of RealImageLoader.enqueue's coroutine (internal to Coil 3), for AppTaskContinuation's
 * artwork preload: it runs the request on the real loader (ImageLoader.execute).
 */
public final class EnqueueBlock implements Function2<Object, Object, Object> {
    public final ImageLoader loader;
    public final ImageRequest request;

    public EnqueueBlock(ImageLoader loader, ImageRequest request, Continuation continuation, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.loader.real.execute(this.request, (Continuation) continuation);
    }
}
