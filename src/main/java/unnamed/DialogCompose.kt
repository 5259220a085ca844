package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose calls of the dialogs in ContentLambda3 whose parameters are value classes (Dp, Color,
 * TextUnit, FilterQuality): their JVM names are mangled, so the Java bodies reach them here.
 * Colors and text units travel as their packed long values.
 */
object DialogCompose {
    /** TextStyle(color, fontSize) from a packed color and a packed TextUnit. */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long): TextStyle {
        val value = Float.fromBits(fontSize.toInt())
        // The unit type sits in bits 32-39: 1 sp, 2 em; anything else is unspecified.
        val size = when (fontSize and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
        return TextStyle(color = Color(color.toULong()), fontSize = size)
    }

    /** Image of a bitmap (foundation's Image(ImageBitmap, ...), whose filterQuality is a value class). */
    @JvmStatic
    @Composable
    fun image(bitmap: Bitmap, contentDescription: String?, modifier: Modifier) {
        Image(bitmap.asImageBitmap(), contentDescription, modifier)
    }
}
