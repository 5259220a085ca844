package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier as the bridges of AddSourceScreen hand it back (ModifierView). */
public interface DimensionSpec extends Modifier {
}
