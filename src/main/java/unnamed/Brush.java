package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name Brush of the first commit's bodies: the composer's CompositionLocalMap ({@link CompositionLocals}). */
public interface Brush extends CompositionLocalMap {
}
