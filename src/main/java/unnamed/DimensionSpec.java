package unnamed;

import androidx.compose.ui.Modifier;

/** The name DimensionSpec of the first commit's bodies: Compose's Modifier. */
public interface DimensionSpec extends Modifier {
}
