package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.coroutines.Continuation;

/**
 * The shape of Compose foundation's text context-menu provider (newer than the foundation on the
 * class path), for ResumeContinuation case 21: the composition local that holds it, and the
 * suspend call that shows a menu for an anchor until it is dismissed.
 */
public interface TextMenuProvider {
    ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    Object showTextContextMenu(MenuAnchor anchor, Continuation continuation);
}
