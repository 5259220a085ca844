package unnamed

import androidx.compose.foundation.contextmenu.onRightClickDown
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * StateHolderViewModel's pointer input (the text context-menu anchor): each right-click down hands
 * its position (a boxed Offset) to onOpen, which opens the menu there.
 */
object ContextMenuGestureHandler {
    @JvmStatic
    fun forAnchor(onOpen: (Any?) -> Any?): PointerInputEventHandler = PointerInputEventHandler {
        onRightClickDown { offset -> onOpen(offset) }
    }
}
