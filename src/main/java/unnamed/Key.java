package unnamed;

import androidx.compose.ui.Alignment;

/** The name Key of the first commit's bodies: Compose's Alignment.Horizontal (AlignmentView.Horizontal is the view). */
public interface Key extends Alignment.Horizontal {
}
