package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name Brush of the first commit's bodies where it holds the composition locals a node takes. */
public interface Brush extends CompositionLocalMap {
}
