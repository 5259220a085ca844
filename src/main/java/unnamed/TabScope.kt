package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** A real ColumnScope under the bodies' name {@link Tab}; every call goes to the real scope. Kotlin, as ColumnScope's weight takes a Float with a mangled name. */
class TabScope(@JvmField val real: ColumnScope) : Tab, ColumnScope by real
