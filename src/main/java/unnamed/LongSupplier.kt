@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

/**
 * The name LongSupplier of the first commit's bodies: compose-foundation's internal
 * OffsetProvider (where a selection handle stands), whose provide the bodies name get and answer
 * with a packed Offset (x in the high 32 bits, y in the low ones).
 */
interface LongSupplier : OffsetProvider {
    fun get(): Long

    override fun provide(): Offset {
        val packed = get()
        return Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
