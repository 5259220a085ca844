package unnamed

import android.view.View

/**
 * Shape of foundation's TextActionModeCallback as the first commit's context-menu lambda
 * (ShowContextMenuLambda) builds it: the close signal, the start and finish callbacks and the view.
 */
class ActionModeCallbacks(
    @JvmField val signal: ActionModeSignal,
    @JvmField val onStart: MenuCallback,
    @JvmField val onFinish: MenuCallback,
    @JvmField val view: View
)
