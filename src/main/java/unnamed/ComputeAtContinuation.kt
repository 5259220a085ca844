package unnamed

/**
 * The shape of the continuation of IndexSetBuilder's computeAt (onPostFling): its label
 * (activeMask, the sign bit marking a resumed call), the resumed result and the position saved
 * across the fling.
 */
class ComputeAtContinuation(@JvmField val owner: IndexSetBuilder, @JvmField val completion: ContinuationFrame) : ContinuationFrame {
    @JvmField
    var activeMask = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var savedPosition = 0L
}
