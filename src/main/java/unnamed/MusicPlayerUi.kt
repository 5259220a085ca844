@file:JvmName("MusicPlayerUiKt")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// The app's UI kit palette (ro1) as packed Compose colors for the Java composable bodies: the
// members ProxyFunction case 17 and LogEntryItem read (the full kit is written in mainscreen).

/** A packed Compose color from its ARGB value. */
fun argb(argb: Long): Long = Color(argb).value.toLong()

@JvmField val backgroundColor: Long = argb(0xFF0B1016)
@JvmField val surfaceColor: Long = argb(0xFF18202A)
@JvmField val textColor: Long = argb(0xFFF2F5F8)
@JvmField val primaryTextColor: Long = textColor
@JvmField val subtitleColor: Long = argb(0xFF9AA6B2)
@JvmField val accentColor: Long = argb(0xFF4FC3F7)

/** ERROR lines of the log viewer. */
@JvmField val highlightColor: Long = argb(0xFFE8616B)

/**
 * A one-line label in the kit's text colour (ProxyFunction case 14 re-runs it; the kit's own body
 * is not in the first commit).
 */
@Composable
fun drawText(text: String) {
    Text(text, color = Color(textColor.toULong()), fontSize = 18.sp, maxLines = 1)
}
