package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The name ColorScheme of the first commit's bodies: Compose's Arrangement.Vertical (ArrangementView is the view). */
public interface ColorScheme extends Arrangement.Vertical {
}
