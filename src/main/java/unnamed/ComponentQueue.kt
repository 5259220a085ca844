package unnamed

/** The shape of the Recomposer's per-frame queue as ComponentSyncJob gives it a fresh buffer. */
interface ComponentQueue {
    fun replaceWith(buffer: ObjectBuffer)
}
