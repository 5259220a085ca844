package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The name Brush of the first commit's bodies for the composition locals map the composer hands them. */
public interface Brush extends CompositionLocalMap {
}
