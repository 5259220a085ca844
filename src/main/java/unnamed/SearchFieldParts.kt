package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * SearchScreen's pieces that take Compose value classes (Dp, Color, TextUnit, ImeAction), out of
 * Java's reach: the field's keyboard options and text style, dp sizes, padding and border, the
 * text field itself and its placeholder.
 */
object SearchFieldParts {
    /** The keyboard shows a Search action (ImeOptions(0, 3, 119): only imeAction given, 3 = Search). */
    @JvmStatic fun searchKeyboard(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)

    @JvmStatic fun textStyle(color: Long, fontSize: Int, lineHeight: Int): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = fontSize.sp, lineHeight = lineHeight.sp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)


    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, radius: Float): Modifier =
        modifier.border(width.dp, Color(color.toULong()), RoundedCornerShape(radius.dp))

    /** BasicTextField with the arguments SearchScreen passes; 0 max/min lines mean the defaults. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun basic(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?,
        decorationBox: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = runOn(composer) {
        BasicTextField(
            value, onValueChange, modifier, readOnly = readOnly, textStyle = textStyle, keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions, singleLine = singleLine,
            decorationBox = { inner -> decorationBox.invoke(inner, androidx.compose.runtime.currentComposer, 0) },
        )
    }

    /** The phone-search QR code's bitmap as an Image (its ImageBitmap overload has a mangled name). */
    @JvmStatic fun image(bitmap: Bitmap, description: String, modifier: Modifier, composer: Composer, changed: Int, default: Int) = runOn(composer) {
        Image(bitmap.asImageBitmap(), description, modifier)
    }

    /** The field's decoration: a hint while the query is empty, under the field's own text. */
    @JvmStatic fun decoration(query: String?, inner: Function2<Composer, Int, Unit>, composer: Composer) = runOn(composer) {
        Box {
            if (query.isNullOrEmpty()) {
                androidx.compose.material3.Text(
                    Messages.localized("Songs, albums, artists", "\u6b4c\u66f2\u3001\u4e13\u8f91\u3001\u6b4c\u624b", androidx.compose.runtime.currentComposer),
                    color = Color(subtitleColor.toULong()), fontSize = 22.sp,
                )
            }
            inner.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
