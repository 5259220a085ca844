package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The runtime's CompositionLocalMap as the composer hands it to the first commit's Java bodies,
 * which keep it under several names (od2, LocalsMap, Brush, LocalMap, LocalValues) before they set it on a node. Every
 * read goes to the runtime's map; two views of one map are equal, so a remembered one is not set
 * again.
 */
public final class CompositionLocals implements CompositionLocalMap, od2, LocalsMap, Brush, LocalMap, LocalValues, Scope2 {
    public final CompositionLocalMap real;

    CompositionLocals(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocals ? real.equals(((CompositionLocals) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
