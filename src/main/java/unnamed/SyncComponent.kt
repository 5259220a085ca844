package unnamed

/** The shape of a composition as the Recomposer's run loop (ComponentSyncJob) drops or finishes it (ControlledComposition's abandonChanges and its late changes). */
interface SyncComponent {
    fun abandon()

    fun finishPending()
}
