package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition's locals map under the name the filter sheet's body types it by; CompositionLocals is one. */
public interface LocalMap extends CompositionLocalMap {
}
