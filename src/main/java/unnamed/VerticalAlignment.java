package unnamed;

import androidx.compose.ui.Alignment;

/** The name VerticalAlignment of the first commit's bodies (MusicContentLambda): Compose's Alignment.Vertical; AlignKey is one. */
public interface VerticalAlignment extends Alignment.Vertical {
}
