@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * What ThemeComposables' copies of material3 Text/ProvideTextStyle call with value-class
 * arguments (Color, TextUnit, TextAlign, TextOverflow travel as their packed values), and their
 * restart lambdas.
 */
object ThemeTextBridges {
    /** TextUnit.Unspecified, packed. */
    @JvmField
    val UNSPECIFIED: Long = TextUnit.Unspecified.packedValue

    /** A Color's packed value (LocalContentColor's current value). */
    @JvmStatic
    fun colorValue(color: Any): Long = (color as Color).value.toLong()

    /** TextStyle.color, packed. */
    @JvmStatic
    fun color(style: TextStyle): Long = style.color.value.toLong()

    /** TextStyle.merge with the arguments material3 Text passes; a null textAlign is Unspecified. */
    @JvmStatic
    @JvmName("copyMerged")
    fun copyMerged(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long,
    ): TextStyle = style.merge(
        color = Color(color.toULong()), fontSize = unit(fontSize), fontWeight = fontWeight,
        letterSpacing = unit(letterSpacing), textAlign = textAlign ?: TextAlign.Unspecified,
        lineHeight = unit(lineHeight),
    )

    private fun unit(packed: Long) = androidx.compose.ui.unit.TextUnit(packed)

    /** foundation BasicText with its overflow as an int (1 Clip, 2 Ellipsis, 3 Visible). */
    @JvmStatic
    @Composable
    fun basicText(
        text: String, modifier: Modifier, style: TextStyle, onTextLayout: ((TextLayoutResult) -> Unit)?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int = 1,
    ) {
        BasicText(text, modifier, style, onTextLayout, TextOverflow(overflow), softWrap, maxLines, minLines)
    }

    /** ProvideTextStyle's restart lambda: runs it again with the same arguments. */
    @JvmStatic
    fun restartCall(value: TextStyle?, content: (Composer, Int) -> Unit, changed: Int): (Composer, Int) -> Unit =
        { composer, _ -> ThemeComposables.ProvideTextStyle(value, content, composer, updateChangedFlags(changed or 1)) }

    /** Text's restart lambda: runs it again with the same arguments. */
    @JvmStatic
    @JvmName("textRestart")
    fun textRestart(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, fontStyle: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        changed: Int, changed1: Int, default: Int,
    ): (Composer, Int) -> Unit = { composer, _ ->
        ThemeComposables.Text(
            text, modifier, color, fontSize, fontWeight, letterSpacing, fontStyle, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, updateChangedFlags(changed or 1),
            updateChangedFlags(changed1), default,
        )
    }
}
