@file:JvmName("TextSizes")
// TextUnit's packed value and constructor are internal to compose-ui-unit.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.sp

/** value.sp, packed (TextUnit is a value class). */
fun j(value: Int): Long = value.sp.packedValue
