package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The name ColorValue of the first commit's bodies: a boxed Compose `Color` (a lambda returning a
 * Color hands it out boxed). Java can't box the value class, so this holds its packed long;
 * [color] is the real Color.
 */
class ColorValue(@JvmField val value: Long) {
    val color: Color
        get() = Color(value.toULong())

    companion object {
        /** Color.Unspecified, packed. */
        @JvmField
        val DEFAULT: Long = Color.Unspecified.value.toLong()
    }
}
