package unnamed;

import androidx.compose.ui.Alignment;

/** The name Marker of the first commit's bodies where it holds a box's content alignment. */
public interface Marker extends Alignment {
}
