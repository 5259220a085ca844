package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Vertical under the name the filter sheet's body types it by; AlignmentView is one. */
public interface VerticalAlign extends Alignment.Vertical {
}
