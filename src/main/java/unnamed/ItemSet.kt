package unnamed

import androidx.collection.MutableScatterSet

/** The name ItemSet of the first commit's bodies: holds androidx.collection's MutableScatterSet (a final class). */
class ItemSet {
    @JvmField
    val real = MutableScatterSet<Any>()

    /** Calls block on every element. */
    fun forEachValue(block: (Any) -> Unit) = real.forEach(block)

    fun clear() = real.clear()
}
