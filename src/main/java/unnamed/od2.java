package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name od2 of the first commit's bodies: the composition locals a layout node takes. */
public interface od2 extends CompositionLocalMap {
}
