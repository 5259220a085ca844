package unnamed;

import androidx.compose.ui.Alignment;

/** The name ck of the first commit's bodies: a vertical Alignment. */
public interface ck extends Alignment.Vertical {
}
