package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext {
    /**
     * Declared to throw, so an implementation may let the given Throwable escape.
     */
    void handleException(CoroutineContext contextHolder, Throwable th) throws Throwable;

    /** A modifier as a layout node takes it (composed modifiers resolved), under DeletePlaylistDialog's name. */
    static Modifier materialize(Composer composer, Modifier modifier) {
        return d30.L(composer, modifier);
    }
}
