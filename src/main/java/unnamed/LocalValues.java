package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name LocalValues of the first commit's bodies: the composition locals a layout node takes. */
public interface LocalValues extends CompositionLocalMap {
}
