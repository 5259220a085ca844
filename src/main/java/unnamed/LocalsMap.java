package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name LocalsMap of the first commit's bodies: the composer's CompositionLocalMap ({@link CompositionLocals}). */
public interface LocalsMap extends CompositionLocalMap {
}
