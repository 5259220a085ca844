package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name LocalsMap of the first commit's bodies for the composition locals map the composer hands them. */
public interface LocalsMap extends CompositionLocalMap {
}
