@file:JvmName("MusicPlayerUiKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's UI kit (ro1); the full kit is written in mainscreen.

/**
 * A tag (chip) for the TV remote: it lights up while focused, shows selected with the accent tint,
 * and greys out when disabled. The D-pad handlers, when given, take that direction's key press;
 * onKey sees every key first. compact draws the smaller chip of filter rows.
 */
@Composable
fun drawTag(
    label: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    destructive: Boolean = false,
    compact: Boolean = false,
    onLeft: (() -> Unit)? = null,
    onRight: (() -> Unit)? = null,
    onUp: (() -> Unit)? = null,
    onDown: (() -> Unit)? = null,
    onKey: ((KeyEvent) -> Boolean)? = null,
    onClick: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val background = when {
        focused && destructive -> Color(0xFFE8616B)
        focused -> Color(0xFF4C8DFF)
        selected -> Color(0xFF243A63)
        else -> Color(0xFF1E2739)
    }
    Box(
        modifier
            .onPreviewKeyEvent { event ->
                if (onKey != null && onKey(event)) return@onPreviewKeyEvent true
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // A direction with a handler is taken here; the others move focus as usual.
                val handler = when (event.key) {
                    Key.DirectionLeft -> onLeft
                    Key.DirectionRight -> onRight
                    Key.DirectionUp -> onUp
                    Key.DirectionDown -> onDown
                    else -> null
                }
                handler?.invoke()
                handler != null
            }
            .clip(RoundedCornerShape(if (compact) 18.dp else 12.dp))
            .background(background)
            .onFocusChanged { focused = it.isFocused }
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = if (compact) 14.dp else 16.dp, vertical = if (compact) 8.dp else 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (enabled) Color(0xFFF4F6FB) else Color(0xFFA3AEC2).copy(alpha = 0.5f),
            fontSize = if (compact) 15.sp else 17.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
