package unnamed

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

/**
 * Shape: the name ContextMenuData of the first commit's context-menu lambda
 * (ShowContextMenuLambda): foundation's TextContextMenuDataProvider, held; the action mode's start
 * and finish callbacks take it.
 */
class ContextMenuData(@JvmField val real: TextContextMenuDataProvider?)
