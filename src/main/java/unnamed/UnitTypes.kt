package unnamed

import androidx.compose.ui.unit.TextUnitType

/** Compose's table of text unit types, in the order of their packed codes. */
object UnitTypes {
    @JvmField
    val VALUES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)
}
