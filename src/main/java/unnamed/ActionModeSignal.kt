package unnamed

/**
 * Shape of the first commit's floating action mode callback state (ShowContextMenuLambda): the
 * signal that the action mode was destroyed, which ends the menu session.
 */
class ActionModeSignal {
    @JvmField val closeSignal = ContextMenuSession.CloseSignal()
}
