package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx's Dispatchers, read as fields the way the first commit's coroutine pieces do. */
public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
