package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's CoroutineScope.launch for Java callers. */
public final class FlowUtils {
    /** A null context is the empty one; the defaults mask (3) only marks the Kotlin default arguments. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** The Subsonic account of a saved server, as the artist player routes its calls. */
    public static ServerAccount routerFor(ConfigHolder server) {
        return new ServerAccount(server.id, server.baseUrl, server.username);
    }
}
