package unnamed

// The shapes SlotDispatcher (androidx.collection's ordered scatter-set iteration, a sequence
// builder) reads: the ordered set's storage, whose links word chains each slot to the next (bits
// 31-61), and the cursor it leaves on the slot handed out. These are internal to the library.

/** The shape of androidx.collection's ordered set as its sequence builder reads it: its storage. */
class LinkedSlots(@JvmField val storage: SlotStorage)

/** The shape of the ordered set's storage: the first slot, each slot's link word, and the values. */
class SlotStorage(
    @JvmField var head: Int,
    @JvmField var links: LongArray,
    @JvmField var values: Array<Any?>,
)

/** The shape of the cursor SlotDispatcher leaves on the slot it hands out. */
class SlotCursor {
    @JvmField
    var current: Int = 0
}

/**
 * The shape of the sequence scope SlotDispatcher yields into (Kotlin's SequenceScope, whose yield
 * is restricted to its own builder, so no class outside it can hand on to it).
 */
abstract class SlotSink {
    abstract suspend fun yieldValue(value: Any?)
}
