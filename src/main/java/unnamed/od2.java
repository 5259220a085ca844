package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name od2 of the first commit's bodies: the composer's CompositionLocalMap ({@link CompositionLocals}). */
public interface od2 extends CompositionLocalMap {
}
