package unnamed;

import androidx.compose.ui.Alignment;

/** The name AlignKey of the first commit's bodies: Compose's Alignment.Vertical (AlignmentView.Vertical is the view). */
public interface AlignKey extends VerticalAlignment {
}
