@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

/** compose-runtime's internal StateObjectImpl.isReadIn, for ProxyFunction's removeObservers. */
object StateReads {
    /** Whether the state object was read by the reader kind's mask (1 = composition). */
    @JvmStatic
    fun isReadIn(state: Any, kind: Int): Boolean = (state as StateObjectImpl).isReadIn(ReaderKind(kind))
}
