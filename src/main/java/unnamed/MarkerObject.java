package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement.Vertical under the name the filter sheet's body types it by; ArrangementView is one. */
public interface MarkerObject extends Arrangement.Vertical {
}
