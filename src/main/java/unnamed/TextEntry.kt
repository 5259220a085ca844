package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The name TextEntry of the first commit's text pieces: compose-ui-text's TextFieldValue (a final
 * class), held, with the members the bodies read as fields: its text (the AnnotatedString as a
 * TextValue, also read as a) and its selection, packed as TextRange packs it (start high, end low).
 * Two entries are equal when their values are.
 */
class TextEntry(@JvmField val real: TextFieldValue) {
    @JvmField val text: TextValue = TextValue(real.annotatedString)
    @JvmField val a: TextValue = text
    @JvmField val range: Long = (real.selection.start.toLong() shl 32) or (real.selection.end.toLong() and 0xffffffffL)
    /** The packed selection under the name the legacy text cursor reads (CallbackTask). */
    @JvmField val selection: Long = range

    override fun equals(other: Any?): Boolean = other is TextEntry && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
