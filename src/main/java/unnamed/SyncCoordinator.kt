package unnamed

/**
 * The shape of compose-runtime's Recomposer as ComponentSyncJob (its run loop) reads it: the state
 * lock, the pending movable-content entries, the work it waits for and the frame bookkeeping are
 * private there, so no Recomposer is one.
 */
abstract class SyncCoordinator {
    @JvmField
    val lock = Any()

    @JvmField
    val pendingEntries = ArrayList<Any?>()

    /** The per-frame state the loop resets after each frame. */
    abstract val state: FrameState

    abstract fun dropComponent(component: SyncComponent)

    /** Suspends until there is work to do (awaitWorkAvailable). */
    abstract suspend fun awaitWork()

    abstract fun hasWork(): Boolean

    /** Drops the movable content no composition took (discardUnusedMovableContentState). */
    abstract fun discardUnused()

    /** The frame's counter and queue, reset after each frame. */
    class FrameState(@JvmField val counter: Any, @JvmField val queue: Any)
}
