package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Horizontal under the name the filter sheet's body types it by; AlignmentView is one. */
public interface HorizontalAlign extends Alignment.Horizontal {
}
