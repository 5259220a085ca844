package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue's selection and composition for Java (TextRange is a value class, so their
 * getters have mangled JVM names), packed as the tree's TextRange keeps them.
 */
object TextEntries {
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue("")

    @JvmStatic
    fun selection(value: TextFieldValue): Long = RangePacking.pack(value.selection.start, value.selection.end)

    @JvmStatic
    fun composition(value: TextFieldValue): TextRange? =
        value.composition?.let { TextRange(RangePacking.pack(it.start, it.end)) }
}
