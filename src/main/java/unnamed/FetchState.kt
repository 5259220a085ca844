package unnamed

/**
 * The shape of foundation's ScrollingLogic (Kotlin-internal, its members on Offset and Velocity
 * value classes) as IndexSetBuilder reads it: the scrollable state, the axis conversions on packed
 * values, whether a fling runs, and the fling itself, re-entered with the caller's frame.
 */
abstract class FetchState {
    @JvmField
    var flinging = false

    abstract val scrollable: Scrollable

    /** The packed Offset's value on this axis. */
    abstract fun toAxis(offset: Long): Float

    /** The delta negated for a reversed direction. */
    abstract fun reverseIfNeeded(delta: Float): Float

    /** The delta as a packed Offset on this axis. */
    abstract fun toOffset(delta: Float): Long

    /** Flings with the packed Velocity, suspending on frame; gives the velocity left (an EntryHeight). */
    abstract fun fling(velocity: Long, frame: ComputeAtContinuation): Any?

    /** The scrollable state as ScrollingLogic reads it: isScrollInProgress and dispatchRawDelta. */
    interface Scrollable {
        fun isInProgress(): Boolean

        fun dispatchDelta(delta: Float): Float
    }
}
