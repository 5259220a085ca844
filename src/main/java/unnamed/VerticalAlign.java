package unnamed;

import androidx.compose.ui.Alignment;

/** The name VerticalAlign of the first commit's bodies: a vertical Alignment. */
public interface VerticalAlign extends Alignment.Vertical {
}
