package unnamed

/** The shape of the Recomposer's per-frame counter as ComponentSyncJob resets it. */
interface AtomicCounter {
    fun set(value: Int)
}
