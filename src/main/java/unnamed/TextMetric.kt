@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The name TextMetric of the first commit's bodies: compose-ui-unit's TextUnit members for text
 * units held as packed longs.
 */
object TextMetric {
    /** The unit types (Unspecified, Sp, Em), which copied TextUnit bodies read before a unit's type. */
    @JvmField
    val TYPES: Array<MetricType> = arrayOf(
        MetricType(TextUnitType.Unspecified),
        MetricType(TextUnitType.Sp),
        MetricType(TextUnitType.Em),
    )

    /** TextUnit.Unspecified, packed. */
    @JvmField
    val UNSPECIFIED: Long = TextUnit.Unspecified.packedValue

    /** TextUnit equality of two packed units. */
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = TextUnit(a) == TextUnit(b)
}

/** The name MetricType of the first commit's bodies: holds compose-ui-unit's TextUnitType. */
class MetricType(val real: TextUnitType)
