package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Shape of foundation's BasicTextContextMenuProvider as the first commit's context-menu lambda
 * (ShowContextMenuLambda) reads it: the open session, published in a snapshot state the menu
 * composable reads.
 */
class StateMenuPresenter : ContextMenuPresenter {
    @JvmField val menuState = MenuState()

    /** The session state; setValue as ShowContextMenuLambda writes it. */
    class MenuState {
        @JvmField val state = mutableStateOf<ContextMenuSession?>(null)

        fun setValue(session: ContextMenuSession?) {
            state.value = session
        }
    }
}
