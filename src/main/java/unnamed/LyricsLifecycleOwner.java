package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierNode;

/**
 * The name LyricsLifecycleOwner of the first commit's bodies: compose-ui's FocusRequesterModifierNode
 * (a node a FocusRequester finds its focus targets under).
 */
public interface LyricsLifecycleOwner extends FocusRequesterModifierNode {
}
