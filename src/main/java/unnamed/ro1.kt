package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The name ro1 of the first commit's bodies: the app's UI kit (MusicPlayerUiKt), its colors packed
 * (a background, c primary text, d secondary text, e hints, g the secure green) and its buttons.
 */
object ro1 {
    @JvmField val a: Long = backgroundColor
    @JvmField val c: Long = primaryTextColor
    @JvmField val d: Long = subtitleColor
    @JvmField val e: Long = hintColor
    @JvmField val g: Long = SecureColor.value.toLong()

    /** The kit's button; a headerAction (onLeft) runs when Left is pressed on it. */
    @JvmStatic
    fun u(
        text: String, modifier: Modifier?, selected: Boolean, enabled: Boolean, destructive: Boolean, compact: Boolean,
        onFocus: (() -> Unit)?, onLongClick: (() -> Unit)?, onLeft: (() -> Unit)?, onBack: (() -> Unit)?, onMenu: (() -> Unit)?,
        onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = unnamed.u(
        text,
        if (onLeft == null) ModifierView.real(modifier) else (ModifierView.real(modifier) ?: Modifier).onPreviewKeyEvent { event ->
            if (event.key != Key.DirectionLeft) false else {
                if (event.type == KeyEventType.KeyDown) onLeft()
                true
            }
        },
        selected, enabled, destructive, compact, onFocus, onLongClick, null, onBack, onMenu, onClick,
        composer, changed, changed1, defaults,
    )

    /**
     * One row of a menu: its icon and title; it lights up while focused, takes the focus requester
     * and runs onClick on OK.
     */
    @JvmStatic
    fun j(icon: ox0, title: String, focus: lm0, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) = runOn(composer) {
        var focused by remember { mutableStateOf(false) }
        Row(
            (ModifierView.real(modifier) ?: Modifier)
                .focusRequester(focus.real)
                .onFocusChanged { focused = it.isFocused }
                .background(Color((if (focused) accentColor else surfaceColor).toULong()), RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 18.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            val ink = Color((if (focused) backgroundColor else textColor).toULong())
            Icon(icon.real, null, Modifier.size(24.dp), tint = ink)
            Text(title, color = ink, fontSize = 18.sp)
        }
    }
}
