/*
 * Runs an endless loop that waits for work on a SyncCoordinator, processes it in one frame of a
 * FrameClock, then resets the coordinator's state. The three lists and four item sets are owned
 * here and handed to a new FrameTask on each frame. The companion's helpers work under the
 * coordinator's lock: drainAndClear empties such collections, and copyPending moves the
 * coordinator's pending entries out.
 */
package unnamed

class ComponentSyncJob(
    private val owner: SyncCoordinator
) {
    private val pendingAdds = ArrayList<Any>()
    private val pendingRemoves = ArrayList<Any>()
    private val pendingDrops = ArrayList<Any>()

    private val setA = ItemSet()
    private val setB = ItemSet()
    private val setC = ItemSet()
    private val setD = ItemSet()
    private val keys = ItemSetView(setC)

    companion object {
        @JvmStatic
        fun drainAndClear(
            coordinator: SyncCoordinator,
            adds: MutableList<Any>,
            removes: MutableList<Any>,
            drops: MutableList<Any>,
            dropSet: ItemSet,
            finishSet: ItemSet,
            resetSet: ItemSet,
            lateDropSet: ItemSet
        ) {
            // All the clearing below happens while holding coordinator.lock, the same lock
            // copyPending and run take.
            synchronized(coordinator.lock) {
                adds.clear()
                removes.clear()

                // Components in drops, dropSet and lateDropSet are each abandoned and then dropped
                // from the coordinator. Components in finishSet only get finishPending. resetSet
                // is cleared without touching its members.
                for (component in drops) {
                    val op = component as SyncComponent
                    op.abandon()
                    coordinator.dropComponent(op)
                }
                drops.clear()

                dropSet.forEachValue { component ->
                    val op = component as SyncComponent
                    op.abandon()
                    coordinator.dropComponent(op)
                }
                dropSet.clear()

                finishSet.forEachValue { component ->
                    val op = component as SyncComponent
                    op.finishPending()
                }
                finishSet.clear()

                resetSet.clear()

                lateDropSet.forEachValue { component ->
                    val op = component as SyncComponent
                    op.abandon()
                    coordinator.dropComponent(op)
                }
                lateDropSet.clear()
            }
        }

        @JvmStatic
        fun copyPending(list: MutableList<Any>, coordinator: SyncCoordinator) {
            // The target list is cleared outside the lock. Only reading and clearing
            // pendingEntries is guarded, so no entry is added between the copy and the clear.
            list.clear()
            synchronized(coordinator.lock) {
                // Each entry is cast to PendingEntry, so any other type there throws
                // ClassCastException.
                val entries = coordinator.pendingEntries; for (i in 0 until entries.size) list.add(entries[i] as PendingEntry)
                coordinator.pendingEntries.clear()
            }
        }
    }

    suspend fun run(clock: FrameClock) {
        while (true) {
            // takes and releases the lock once before waiting for work
            synchronized(owner.lock) {}
            owner.awaitWork()
            // Work is processed only when hasWork is true after awaitWork returns; otherwise the
            // loop goes back to waiting.
            if (owner.hasWork()) {
                clock.withFrame(
                    FrameTask(owner, setC, setD, pendingAdds, pendingRemoves, setA, pendingDrops, setB, keys)
                )
                owner.discardUnused()
                // After each processed frame the counter is set back to zero and the queue gets a
                // fresh ObjectBuffer(16).
                val state = owner.state
                (state.counter as AtomicCounter).set(0)
                (state.queue as ComponentQueue).replaceWith(ObjectBuffer(16))
            }
        }
    }
}
