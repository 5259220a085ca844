package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals map as AddSourceScreen names it (the composer's CompositionLocals). */
public interface Scope2 extends CompositionLocalMap {
}
