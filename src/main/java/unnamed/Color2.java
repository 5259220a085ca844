package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** Compose's Modifier as the dialog bodies name it (DEFAULT is Modifier.Companion); q is the titles' FontWeight.Bold. */
public interface Color2 extends Modifier {
    FontWeight q = FontWeight.Companion.getBold();
}
