package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/** The name ViewStateScope of the first commit's gesture continuations: Compose's AwaitPointerEventScope. */
public interface ViewStateScope extends AwaitPointerEventScope {
}
