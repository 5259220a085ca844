package unnamed;

import androidx.compose.ui.Alignment;

/** The name bk of the first commit's bodies: a horizontal Alignment. */
public interface bk extends Alignment.Horizontal {
}
