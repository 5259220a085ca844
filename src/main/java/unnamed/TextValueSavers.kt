@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnitType

/**
 * The packed values of compose-ui-text's value classes, as its Savers store them (their value
 * fields are internal or their getters mangled, out of Java's reach).
 */
object TextValueSavers {
    @JvmStatic fun textAlign(value: Any): Int = (value as TextAlign).value

    @JvmStatic fun textDirection(value: Any): Int = (value as TextDirection).value

    @JvmStatic fun hyphens(value: Any): Int = (value as Hyphens).value

    @JvmStatic fun fontStyle(value: Any): Int = (value as FontStyle).value

    @JvmStatic fun fontSynthesis(value: Any): Int = (value as FontSynthesis).value

    @JvmStatic fun textUnitType(value: Any): Long = (value as TextUnitType).type

    @JvmStatic fun offset(value: Any?): Long = (value as Offset).packedValue
}
