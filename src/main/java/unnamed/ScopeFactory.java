package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Builds coroutine scopes, by index.
 */
public final class ScopeFactory implements Function0 {
    public final int index;

    public ScopeFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 3:
                // The application's scope: a failing child does not cancel the others, and work
                // runs off the main thread.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
            default:
                throw new IllegalStateException("ScopeFactory " + this.index);
        }
    }
}
