package unnamed;

import androidx.compose.ui.Modifier;

/** The name DimensionSpec of the first commit's bodies: a Compose Modifier. */
public interface DimensionSpec extends Modifier {
}
